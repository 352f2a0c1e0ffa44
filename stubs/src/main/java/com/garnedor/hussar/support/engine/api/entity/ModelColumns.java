package com.garnedor.hussar.support.engine.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: a column of a model.
 */
public class ModelColumns {

    @TableId
    private Long modelColumnId;
    private Long columnId;
    private String columnName;
    private Long relatedId;
    private String columnAlias;
    private Long tfmodelColumnId;

    public Long getRelatedId() {
        return relatedId;
    }

    public String getColumnAlias() {
        return columnAlias;
    }

    public void setModelColumnId(Long modelColumnId) {
        this.modelColumnId = modelColumnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setRelatedId(Long relatedId) {
        this.relatedId = relatedId;
    }

    public void setColumnAlias(String columnAlias) {
        this.columnAlias = columnAlias;
    }

    public void setTfmodelColumnId(Long tfmodelColumnId) {
        this.tfmodelColumnId = tfmodelColumnId;
    }
}
