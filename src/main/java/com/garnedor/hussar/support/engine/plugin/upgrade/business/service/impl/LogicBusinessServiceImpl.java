package com.garnedor.hussar.support.engine.plugin.upgrade.business.service.impl;

import com.garnedor.hussar.support.engine.plugin.upgrade.business.entity.LogicBusiness;
import com.garnedor.hussar.support.engine.plugin.upgrade.business.service.LogicBusinessService;
import com.garnedor.hussar.support.engine.plugin.upgrade.dao.LogicBusinessMapper;
import com.garnedor.hussar.support.mp.base.service.impl.HussarServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务服务配置情况表 服务实现类
 * </p>
 *
 */
@Service
public class LogicBusinessServiceImpl extends HussarServiceImpl<LogicBusinessMapper, LogicBusiness> implements LogicBusinessService {

}
