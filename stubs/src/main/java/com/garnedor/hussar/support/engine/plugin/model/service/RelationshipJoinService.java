package com.garnedor.hussar.support.engine.plugin.model.service;

import com.garnedor.hussar.support.engine.api.entity.RelationshipJoin;
import com.garnedor.hussar.support.engine.api.entity.RelationshipOn;
import com.garnedor.hussar.support.engine.plugin.model.dao.RelationshipJoinMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the joins of relationships.
 */
@Service
public class RelationshipJoinService extends HussarServiceImpl<RelationshipJoinMapper, RelationshipJoin> {

    /**
     * Whether the two joins have the same on-conditions.
     */
    public boolean onEqual(List<RelationshipOn> ons, List<RelationshipOn> otherOns) {
        return conditions(ons).equals(conditions(otherOns));
    }

    private static Set<List<Long>> conditions(List<RelationshipOn> ons) {
        return ons.stream().map(on -> Arrays.asList(on.getLeftColumnId(), on.getRightColumnId())).collect(Collectors.toSet());
    }
}
