package com.garnedor.hussar.support.engine.api.dto;

import com.garnedor.hussar.support.engine.core.enums.NodeTypeEnum;

import java.util.List;

/**
 * Stand-in for the host platform: a synchronized model of a path, with its columns.
 */
public class ModelSyncDto {

    private String modelPath;
    private String tableName;
    private Long tfModelId;
    private NodeTypeEnum nodeType;
    private String paramName;
    private List<Column> columns;

    public String getModelPath() {
        return modelPath;
    }

    public String getTableName() {
        return tableName;
    }

    public Long getTfModelId() {
        return tfModelId;
    }

    public NodeTypeEnum getNodeType() {
        return nodeType;
    }

    public String getParamName() {
        return paramName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    /**
     * A column of a synchronized model.
     */
    public static class Column {

        private String columnAlias;
        private Long tfColumnId;

        public String getColumnAlias() {
            return columnAlias;
        }

        public Long getTfColumnId() {
            return tfColumnId;
        }
    }
}
