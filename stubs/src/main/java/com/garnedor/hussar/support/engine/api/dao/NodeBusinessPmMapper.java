package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.model.NodeBusinessPm;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of NodeBusinessPm.
 */
@Mapper
public interface NodeBusinessPmMapper extends HussarMapper<NodeBusinessPm> {
}
