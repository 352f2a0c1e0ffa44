package com.garnedor.hussar.support.engine.core.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

/**
 * Stand-in for the host platform's EngineUtil.
 */
public class EngineUtil {

    private EngineUtil() {
    }

    public static Long getId() {
        return IdWorker.getId();
    }
}
