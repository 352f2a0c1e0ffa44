package com.garnedor.hussar.datasource.manager.plugin.metadata.dao;

import com.garnedor.hussar.datasource.manager.api.entity.MetadataTable;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * Stand-in for the host platform: the mapper of MetadataTable.
 */
@Mapper
public interface MetadataTableMapper extends HussarMapper<MetadataTable> {
}
