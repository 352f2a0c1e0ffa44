package com.garnedor.hussar.support.engine.api.service;

import com.garnedor.hussar.support.engine.api.dao.RelationshipMapper;
import com.garnedor.hussar.support.engine.api.entity.Relationship;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the master-slave relationships of models.
 */
@Service
public class RelationshipService extends HussarServiceImpl<RelationshipMapper, Relationship> {
}
