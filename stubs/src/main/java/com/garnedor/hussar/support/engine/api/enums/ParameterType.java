package com.garnedor.hussar.support.engine.api.enums;

/**
 * Stand-in for the host platform: the kinds of a node business's parameters.
 */
public enum ParameterType {
    column,
    set,
    values,
    where,
    order
}
