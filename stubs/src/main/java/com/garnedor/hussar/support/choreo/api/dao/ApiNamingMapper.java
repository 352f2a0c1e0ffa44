package com.garnedor.hussar.support.choreo.api.dao;

import com.garnedor.hussar.support.choreo.api.entity.ApiNaming;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of ApiNaming.
 */
@Mapper
public interface ApiNamingMapper extends HussarMapper<ApiNaming> {
}
