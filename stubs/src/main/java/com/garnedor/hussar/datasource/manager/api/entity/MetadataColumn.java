package com.garnedor.hussar.datasource.manager.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: a column of the data source's metadata.
 */
public class MetadataColumn {

    @TableId
    private Long columnId;
    private Long tableId;
    private String columnName;

    public Long getColumnId() {
        return columnId;
    }

    public Long getTableId() {
        return tableId;
    }

    public String getColumnName() {
        return columnName;
    }
}
