package com.garnedor.hussar.datasource.manager.plugin.metadata.service;

import com.garnedor.hussar.datasource.manager.api.entity.MetadataTable;
import com.garnedor.hussar.datasource.manager.plugin.metadata.dao.MetadataTableMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the tables of the metadata.
 */
@Service
public class MetadataTableService extends HussarServiceImpl<MetadataTableMapper, MetadataTable> {
}
