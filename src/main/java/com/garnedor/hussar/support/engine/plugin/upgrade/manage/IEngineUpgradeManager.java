package com.garnedor.hussar.support.engine.plugin.upgrade.manage;

/**
 * 引擎升级管理类
 *
 */
public interface IEngineUpgradeManager {
    /**
     * 升级到最新版本
     */
    void upgradeLatest();
}
