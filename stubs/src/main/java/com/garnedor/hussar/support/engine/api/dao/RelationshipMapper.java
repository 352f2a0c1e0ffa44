package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.entity.Relationship;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of Relationship.
 */
@Mapper
public interface RelationshipMapper extends HussarMapper<Relationship> {
}
