package com.garnedor.hussar.support.engine.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.garnedor.hussar.support.engine.api.enums.ModelRelation;

/**
 * Stand-in for the host platform: a model, a table placed under its parent models' path.
 */
public class ModelRelationship {

    @TableId
    private Long relatedId;
    private String parentPath;
    private Long tableId;
    private String type;
    private ModelRelation relation;
    private String paramName;
    private Long tfmodelId;

    public Long getRelatedId() {
        return relatedId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setRelatedId(Long relatedId) {
        this.relatedId = relatedId;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRelation(ModelRelation relation) {
        this.relation = relation;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setTfmodelId(Long tfmodelId) {
        this.tfmodelId = tfmodelId;
    }
}
