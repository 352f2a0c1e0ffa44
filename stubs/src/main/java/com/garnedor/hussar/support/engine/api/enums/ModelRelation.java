package com.garnedor.hussar.support.engine.api.enums;

/**
 * Stand-in for the host platform: how a child model relates to its parent.
 */
public enum ModelRelation {
    ONE_ONE,
    ONE_N
}
