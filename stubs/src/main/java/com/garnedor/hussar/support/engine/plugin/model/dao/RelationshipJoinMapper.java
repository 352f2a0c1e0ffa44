package com.garnedor.hussar.support.engine.plugin.model.dao;

import com.garnedor.hussar.support.engine.api.entity.RelationshipJoin;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of RelationshipJoin.
 */
@Mapper
public interface RelationshipJoinMapper extends HussarMapper<RelationshipJoin> {
}
