package com.garnedor.hussar.support.engine.api.service;

import com.garnedor.hussar.support.engine.api.dao.ModelSyncMapper;
import com.garnedor.hussar.support.engine.api.dto.ModelSyncDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the models synchronized for the nodes' paths.
 */
@Service
public class ModelSyncService {

    @Autowired
    private ModelSyncMapper modelSyncMapper;

    /**
     * The synchronized models of the paths, each with its columns.
     */
    public List<ModelSyncDto> getModelsByPath(List<String> paths) {
        List<ModelSyncDto> models = modelSyncMapper.selectByPaths(paths);
        models.forEach(model -> model.setColumns(modelSyncMapper.selectColumns(model.getTfModelId())));
        return models;
    }
}
