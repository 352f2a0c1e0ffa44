package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.model.NodeBusinessInout;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of NodeBusinessInout.
 */
@Mapper
public interface NodeBusinessInoutMapper extends HussarMapper<NodeBusinessInout> {
}
