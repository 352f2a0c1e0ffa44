package com.garnedor.hussar.support.engine.plugin.upgrade.dao;

import com.garnedor.hussar.support.engine.plugin.upgrade.entity.UpgradeRecord;
import com.garnedor.hussar.support.mp.base.mapper.HussarMapper;

/**
 * <p>
 * 引擎版本升级记录信息表 Mapper 接口
 * </p>
 *
 */
public interface UpgradeRecordMapper extends HussarMapper<UpgradeRecord> {

}
