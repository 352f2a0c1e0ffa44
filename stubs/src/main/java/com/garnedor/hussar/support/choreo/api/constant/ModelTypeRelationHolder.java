package com.garnedor.hussar.support.choreo.api.constant;

import com.garnedor.hussar.support.engine.core.enums.NodeTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host platform: the registry of model types by the class name of their solid data service,
 * one for each node type ("singleSolid" and "msSolid").
 */
public class ModelTypeRelationHolder {

    private static final ModelTypeRelationHolder INSTANCE = new ModelTypeRelationHolder();

    private final Map<String, ModelTypeInfo> solidClass2Type = new HashMap<>();

    private ModelTypeRelationHolder() {
        for (NodeTypeEnum nodeType : NodeTypeEnum.values()) {
            solidClass2Type.put(nodeType.getValue() + "Solid", new ModelTypeInfo(nodeType.getValue() + "ParamProvider", nodeType));
        }
    }

    public static ModelTypeRelationHolder getInstance() {
        return INSTANCE;
    }

    public ModelTypeInfo getModelTypeBySolidClass(String solidClassName) {
        return solidClass2Type.get(solidClassName);
    }
}
