package com.garnedor.hussar.support.engine.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.garnedor.hussar.support.engine.api.enums.ModelRelation;

/**
 * Stand-in for the host platform: a join of two tables in a relationship.
 */
public class RelationshipJoin {

    @TableId
    private Long id;
    private Long modelId;
    private Long leftTableId;
    private Long rightTableId;
    private String paramName;
    private ModelRelation relation;

    public Long getId() {
        return id;
    }

    public Long getModelId() {
        return modelId;
    }

    public Long getLeftTableId() {
        return leftTableId;
    }

    public Long getRightTableId() {
        return rightTableId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setRelation(ModelRelation relation) {
        this.relation = relation;
    }
}
