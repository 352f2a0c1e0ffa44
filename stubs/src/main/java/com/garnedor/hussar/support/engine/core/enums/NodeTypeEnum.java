package com.garnedor.hussar.support.engine.core.enums;

/**
 * Stand-in for the host platform's node types: a single table, or a master table with its slaves.
 */
public enum NodeTypeEnum {
    SINGLE("single"),
    MS("ms");

    private final String value;

    NodeTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isMs(String nodeType) {
        return MS.value.equals(nodeType);
    }
}
