package com.garnedor.hussar.support.engine.api.model;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: a data service, with the class that carries it out.
 */
public class DataserviceDto {

    @TableId
    private String code;
    private String className;

    public String getClassName() {
        return className;
    }
}
