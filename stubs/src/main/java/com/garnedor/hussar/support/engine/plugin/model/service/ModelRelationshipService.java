package com.garnedor.hussar.support.engine.plugin.model.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garnedor.hussar.support.engine.api.entity.ModelColumns;
import com.garnedor.hussar.support.engine.api.entity.ModelRelationship;
import com.garnedor.hussar.support.engine.plugin.model.dao.ModelRelationshipMapper;
import com.garnedor.hussar.support.engine.plugin.model.dto.ModelInfo;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the models.
 */
@Service
public class ModelRelationshipService extends HussarServiceImpl<ModelRelationshipMapper, ModelRelationship> {

    @Autowired
    private ModelColumnsService modelColumnsService;

    /**
     * The model of the id and those under it, each with its columns.
     */
    public List<ModelInfo> getModelInfos(Long relatedId) {
        List<ModelInfo> modelInfos = getBaseMapper().selectModelInfos(relatedId);
        modelInfos.forEach(info -> info.setModelColumns(modelColumnsService.list(
                Wrappers.lambdaQuery(ModelColumns.class).eq(ModelColumns::getRelatedId, info.getRelatedId()))));
        return modelInfos;
    }

    public void updateModelInfos(List<ModelInfo> modelInfos) {
        updateBatchById(new ArrayList<>(modelInfos));
        modelColumnsService.updateBatchById(modelInfos.stream().flatMap(info -> info.getModelColumns().stream()).collect(Collectors.toList()));
    }
}
