package com.garnedor.hussar.support.engine.plugin.upgrade.business.service;

import com.garnedor.hussar.support.engine.plugin.upgrade.business.entity.LogicBusiness;
import com.garnedor.hussar.support.mp.base.service.HussarService;

/**
 * <p>
 * 业务服务配置情况表 服务类
 * </p>
 *
 */
public interface LogicBusinessService extends HussarService<LogicBusiness> {

}
