package com.garnedor.hussar.support.engine.core.model;

import java.io.Serializable;

/**
 * Stand-in for the host platform's base of the engine's entities.
 */
public class HussarEngineEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
