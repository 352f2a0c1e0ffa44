package com.garnedor.hussar.support.engine.plugin.upgrade.service;

import com.garnedor.hussar.support.engine.plugin.upgrade.entity.UpgradeRecord;
import com.garnedor.hussar.support.mp.base.service.HussarService;

/**
 * <p>
 * 引擎版本升级记录信息表 服务类
 * </p>
 *
 */
public interface UpgradeRecordService extends HussarService<UpgradeRecord> {

    /**
     * 查询最大的版本号
     */
    String maxVersion();
}
