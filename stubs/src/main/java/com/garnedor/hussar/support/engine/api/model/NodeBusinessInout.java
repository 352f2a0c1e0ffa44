package com.garnedor.hussar.support.engine.api.model;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: an input or output of a node business.
 */
public class NodeBusinessInout {

    @TableId
    private Long inoutId;
    private Long nodeId;
    private String inoutType;
    private String inoutAlias;

    public Long getInoutId() {
        return inoutId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getInoutType() {
        return inoutType;
    }

    public String getInoutAlias() {
        return inoutAlias;
    }
}
