package com.garnedor.hussar.support.engine.plugin.upgrade.dao;

import com.garnedor.hussar.support.engine.plugin.upgrade.business.entity.LogicBusiness;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * 业务设计mapper
 *
 */
@Mapper
public interface LogicBusinessMapper extends HussarMapper<LogicBusiness> {
}
