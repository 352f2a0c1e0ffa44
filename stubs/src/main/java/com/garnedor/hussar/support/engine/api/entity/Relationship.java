package com.garnedor.hussar.support.engine.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: the master-slave relationship of a model.
 */
public class Relationship {

    @TableId
    private Long modelId;
    private Long masterTableId;

    public Long getMasterTableId() {
        return masterTableId;
    }
}
