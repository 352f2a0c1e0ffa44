package com.garnedor.hussar.support.engine.api.model;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: a node business.
 */
public class NodeBusiness {

    @TableId
    private Long nodeId;
    private String nodeName;
    private String nodeClass;
    private String nodeType;
    private String nodeDec;
    private String actionName;
    private String dataServiceCode;
    private String dataServiceActionName;
    private String jsonParams;
    private Long modelId;

    public Long getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeClass() {
        return nodeClass;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getNodeDec() {
        return nodeDec;
    }

    public String getActionName() {
        return actionName;
    }

    public String getDataServiceCode() {
        return dataServiceCode;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setDataServiceActionName(String dataServiceActionName) {
        this.dataServiceActionName = dataServiceActionName;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }
}
