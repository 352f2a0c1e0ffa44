package com.garnedor.hussar.support.engine.plugin.model.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garnedor.hussar.support.engine.api.entity.RelationshipOn;
import com.garnedor.hussar.support.engine.plugin.model.dao.RelationshipOnMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the on-conditions of joins.
 */
@Service
public class RelationshipOnService extends HussarServiceImpl<RelationshipOnMapper, RelationshipOn> {

    public List<RelationshipOn> getRelationShipOns(List<Long> joinIds) {
        return list(Wrappers.lambdaQuery(RelationshipOn.class).in(RelationshipOn::getJoinId, joinIds));
    }
}
