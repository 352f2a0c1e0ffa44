package com.garnedor.hussar.support.engine.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: an on-condition of a join: a left column equal to a right column.
 */
public class RelationshipOn {

    @TableId
    private Long id;
    private Long joinId;
    private Long leftColumnId;
    private Long rightColumnId;

    public Long getJoinId() {
        return joinId;
    }

    public Long getLeftColumnId() {
        return leftColumnId;
    }

    public Long getRightColumnId() {
        return rightColumnId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJoinId(Long joinId) {
        this.joinId = joinId;
    }
}
