package com.garnedor.hussar.support.engine.api.service;

import com.garnedor.hussar.support.engine.api.dao.DataserviceDtoMapper;
import com.garnedor.hussar.support.engine.api.model.DataserviceDto;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the data services.
 */
@Service
public class DataserviceService extends HussarServiceImpl<DataserviceDtoMapper, DataserviceDto> {

    /**
     * The data service of the code, or null when it is unknown.
     */
    public DataserviceDto getDataserviceDto(String code) {
        return getById(code);
    }
}
