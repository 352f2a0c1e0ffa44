package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.model.NodeBusiness;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of NodeBusiness.
 */
@Mapper
public interface NodeBusinessMapper extends HussarMapper<NodeBusiness> {
}
