package com.garnedor.hussar.support.choreo.api.service;

import com.garnedor.hussar.support.choreo.api.dao.ApiNamingMapper;
import com.garnedor.hussar.support.choreo.api.entity.ApiNaming;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the API namings.
 */
@Service
public class ApiNamingService extends HussarServiceImpl<ApiNamingMapper, ApiNaming> {
}
