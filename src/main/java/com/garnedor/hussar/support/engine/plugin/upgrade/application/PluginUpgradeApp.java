/*
 * Runs the engine upgrade after the Spring Boot application has started. As an ApplicationRunner
 * it is invoked once the context is ready, and its only work is to hand off to the injected
 * upgrade manager's upgradeLatest.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.application;

import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgradeManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.annotation.Lazy;

/**
 * 项目启动后，自动执行升级操作
 *
 */
@Lazy(false)
public class PluginUpgradeApp implements ApplicationRunner {

    protected Logger logger = LoggerFactory.getLogger(PluginUpgradeApp.class);

    @Autowired
    private IEngineUpgradeManager engineUpgradeManager;

    @Override
    public void run(ApplicationArguments args)  {
        // Nothing is caught here, so an exception from upgradeLatest propagates out of the runner.
        engineUpgradeManager.upgradeLatest();
    }

}
