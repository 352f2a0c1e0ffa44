package com.garnedor.hussar.support.engine.plugin.model.service;

import com.garnedor.hussar.support.engine.api.entity.ModelColumns;
import com.garnedor.hussar.support.engine.plugin.model.dao.ModelColumnsMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the columns of models.
 */
@Service
public class ModelColumnsService extends HussarServiceImpl<ModelColumnsMapper, ModelColumns> {
}
