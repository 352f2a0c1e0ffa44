package com.garnedor.hussar.datasource.manager.api.entity;

import com.baomidou.mybatisplus.annotation.TableId;

/**
 * Stand-in for the host platform: a table of the data source's metadata.
 */
public class MetadataTable {

    @TableId
    private Long tableId;
    private String tableName;

    public Long getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }
}
