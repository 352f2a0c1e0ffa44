package com.garnedor.hussar.datasource.manager.plugin.metadata.dao;

import com.garnedor.hussar.datasource.manager.api.entity.MetadataColumn;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of MetadataColumn.
 */
@Mapper
public interface MetadataColumnMapper extends HussarMapper<MetadataColumn> {
}
