package com.garnedor.hussar.support.engine.api.service;

import com.garnedor.hussar.support.engine.api.dao.NodeBusinessPmMapper;
import com.garnedor.hussar.support.engine.api.model.NodeBusinessPm;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the parameters of node businesses.
 */
@Service
public class NodeBusinessPmService extends HussarServiceImpl<NodeBusinessPmMapper, NodeBusinessPm> {
}
