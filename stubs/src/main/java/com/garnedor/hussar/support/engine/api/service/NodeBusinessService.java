package com.garnedor.hussar.support.engine.api.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garnedor.hussar.support.engine.api.dao.NodeBusinessMapper;
import com.garnedor.hussar.support.engine.api.model.NodeBusiness;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the node businesses.
 */
@Service
public class NodeBusinessService extends HussarServiceImpl<NodeBusinessMapper, NodeBusiness> {

    public NodeBusiness getBusinessByNodeName(String nodeName) {
        return getOne(Wrappers.lambdaQuery(NodeBusiness.class).eq(NodeBusiness::getNodeName, nodeName), false);
    }
}
