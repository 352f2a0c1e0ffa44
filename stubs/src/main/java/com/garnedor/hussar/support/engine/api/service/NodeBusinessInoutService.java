package com.garnedor.hussar.support.engine.api.service;

import com.garnedor.hussar.support.engine.api.dao.NodeBusinessInoutMapper;
import com.garnedor.hussar.support.engine.api.model.NodeBusinessInout;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the inputs and outputs of node businesses.
 */
@Service
public class NodeBusinessInoutService extends HussarServiceImpl<NodeBusinessInoutMapper, NodeBusinessInout> {
}
