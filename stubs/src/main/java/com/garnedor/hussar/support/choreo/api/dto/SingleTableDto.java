package com.garnedor.hussar.support.choreo.api.dto;

import com.garnedor.hussar.support.engine.api.model.NodeBusinessPm;

import java.util.List;

/**
 * Stand-in for the host platform: the JSON parameters of a single-table method.
 */
public class SingleTableDto {

    private Long businessId;
    private String methodDesc;
    private String methodName;
    private boolean pagination;
    private boolean resultTypeList;
    private List<NodeBusinessPm> pmList;
    private List<NodeBusinessPm> whereList;
    private List<NodeBusinessPm> sortVOList;

    public Long getBusinessId() {
        return businessId;
    }

    public String getMethodDesc() {
        return methodDesc;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean isPagination() {
        return pagination;
    }

    public boolean isResultTypeList() {
        return resultTypeList;
    }

    public List<NodeBusinessPm> getPmList() {
        return pmList;
    }

    public List<NodeBusinessPm> getWhereList() {
        return whereList;
    }

    public List<NodeBusinessPm> getSortVOList() {
        return sortVOList;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setMethodDesc(String methodDesc) {
        this.methodDesc = methodDesc;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPagination(boolean pagination) {
        this.pagination = pagination;
    }

    public void setResultTypeList(boolean resultTypeList) {
        this.resultTypeList = resultTypeList;
    }

    public void setPmList(List<NodeBusinessPm> pmList) {
        this.pmList = pmList;
    }

    public void setWhereList(List<NodeBusinessPm> whereList) {
        this.whereList = whereList;
    }

    public void setSortVOList(List<NodeBusinessPm> sortVOList) {
        this.sortVOList = sortVOList;
    }
}
