package com.garnedor.hussar.support.choreo.api.constant;

import com.garnedor.hussar.support.engine.core.enums.NodeTypeEnum;

/**
 * Stand-in for the host platform: a model type, its parameter provider and its node type.
 */
public class ModelTypeInfo {

    private final String paramProviderClassName;
    private final NodeTypeEnum nodeType;

    public ModelTypeInfo(String paramProviderClassName, NodeTypeEnum nodeType) {
        this.paramProviderClassName = paramProviderClassName;
        this.nodeType = nodeType;
    }

    public String getParamProviderClassName() {
        return paramProviderClassName;
    }

    public NodeTypeEnum getNodeType() {
        return nodeType;
    }
}
