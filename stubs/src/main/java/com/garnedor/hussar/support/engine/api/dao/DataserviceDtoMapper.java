package com.garnedor.hussar.support.engine.api.dao;

import com.garnedor.hussar.support.engine.api.model.DataserviceDto;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of DataserviceDto.
 */
@Mapper
public interface DataserviceDtoMapper extends HussarMapper<DataserviceDto> {
}
