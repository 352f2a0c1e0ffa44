package com.garnedor.hussar.datasource.manager.plugin.metadata.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.garnedor.hussar.datasource.manager.api.entity.MetadataColumn;
import com.garnedor.hussar.datasource.manager.plugin.metadata.dao.MetadataColumnMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the columns of the metadata.
 */
@Service
public class MetadataColumnService extends HussarServiceImpl<MetadataColumnMapper, MetadataColumn> {

    public List<MetadataColumn> listByTableId(Long tableId) {
        return list(Wrappers.lambdaQuery(MetadataColumn.class).eq(MetadataColumn::getTableId, tableId));
    }
}
