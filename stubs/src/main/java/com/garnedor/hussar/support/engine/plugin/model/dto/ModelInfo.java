package com.garnedor.hussar.support.engine.plugin.model.dto;

import com.garnedor.hussar.support.engine.api.entity.ModelColumns;
import com.garnedor.hussar.support.engine.api.entity.ModelRelationship;

import java.util.List;

/**
 * Stand-in for the host platform: a model with its columns.
 */
public class ModelInfo extends ModelRelationship {

    private List<ModelColumns> modelColumns;

    public List<ModelColumns> getModelColumns() {
        return modelColumns;
    }

    public void setModelColumns(List<ModelColumns> modelColumns) {
        this.modelColumns = modelColumns;
    }
}
