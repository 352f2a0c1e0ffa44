/*
 * Runs pending versioned upgrade steps when configuration enables it. upgradeLatest reads the
 * highest successfully recorded version and keeps only the injected IEngineUpgrade beans whose
 * version is newer. It sorts them in ascending order and, for each one, runs a BackupTask on its
 * tables and data source before calling its upgrade. A backup happens only when the backup flag is
 * on and DbBackupFactory returns a handler for the data source. An exception stops the remaining
 * steps and is logged.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage.impl;

import com.baomidou.dynamic.datasource.ds.ItemDataSource;
import com.garnedor.hussar.platform.core.utils.HussarUtils;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.BackupEntity;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.BackupHelper;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.BackupProperties;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.DbBackupFactory;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.IDbBackup;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgrade;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgradeManager;
import com.garnedor.hussar.support.engine.plugin.upgrade.service.UpgradeRecordService;
import com.garnedor.hussar.support.engine.plugin.upgrade.util.ComparableVersion;
import com.garnedor.hussar.support.engine.plugin.upgrade.util.ListUtils;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EngineUpgradeManager implements IEngineUpgradeManager {

    @Autowired
    private BackupProperties backupProperties;
    @Autowired
    private UpgradeRecordService upgradeRecordService;
    /**
     * Defaults to false, so no step runs unless the property is set.
     */
    @Value("${hussar.engine.upgrade.enable:false}")
    private boolean upgradeEnable;
    /**
     * Spring injects every IEngineUpgrade bean, and their order here does not matter because
     * upgradeLatest sorts them.
     */
    @Autowired
    private List<IEngineUpgrade> engineUpgrades;

    /**
     * Off by default, and doBackup returns at once when it is false.
     */
    @Value("${hussar.engine.upgrade.backup:false}")
    private boolean backupOpen;
    private static final Logger logger = LoggerFactory.getLogger(EngineUpgradeManager.class);


    @Override
    public void upgradeLatest() {
        if (!upgradeEnable) {
            return;
        }
        try {
            logger.info(DbBackupFactory.finally_(""));
            // This is the baseline, and a step runs only if its version compares greater. For
            // example, with a recorded maximum of 1.2 and steps 1.1, 1.2, 1.3 and 2.0, only 1.3
            // and then 2.0 remain.
            String latestVersion = upgradeRecordService.maxVersion();
            List<IEngineUpgrade> upgrades = engineUpgrades.stream().filter(x -> {
                ComparableVersion current = new ComparableVersion(x.getVersion());
                ComparableVersion latest = new ComparableVersion(latestVersion);
                return current.compareTo(latest) > 0;
            }).sorted(Comparator.comparing(x -> new ComparableVersion(x.getVersion())))
                    .collect(Collectors.toList());
            if (HussarUtils.isNotEmpty(upgrades)) {
                // The backup is invoked through run() on the calling thread, so each step's tables
                // are backed up before that step upgrades. Because the catch sits outside this
                // loop, a step that throws skips every later step.
                upgrades.forEach(upgrade -> {
                    new BackupTask(upgrade.tablesForBackups(), upgrade.getDatasource(), upgrade.getVersion()).run();
                    upgrade.upgrade();
                });
            }
        } catch (Exception exception) {
            // The message is passed as a format argument and the exception last, so the logger
            // also records the stack trace.
            logger.error(DbBackupFactory.finally_(""), exception.getMessage(), exception);
        }finally {
            // Logged whether the run finished or failed.
            logger.info(DbBackupFactory.finally_(""));
        }
    }

    /**
     * A non-static inner class, so it can read backupOpen and backupProperties from the enclosing
     * manager.
     */
    class BackupTask implements Runnable {

        private String version;
        private DataSource dataSource;
        private List<String> tables;

        public BackupTask(List<String> tables, DataSource dataSource, String version) {
            this.tables = tables;
            this.dataSource = dataSource;
            this.version = version;
        }

        @Override
        public void run() {
            doBackup(tables, dataSource, version);
        }

        private void doBackup(List<String> tables, DataSource dataSource, String version) {
            if (!backupOpen) {
                return;
            }
            try {
                // A step that lists no tables is skipped before the data source is touched.
                if (HussarUtils.isEmpty(tables)) {
                    return;
                }
                // Any other DataSource type throws ClassCastException here, which the catch below
                // logs, and the upgrade itself still proceeds.
                ItemDataSource itemDataSource = (ItemDataSource) dataSource;
                BackupEntity backupEntity = new BackupEntity();
                backupEntity.setDbType(itemDataSource.getDbType());
                backupEntity.setUserName(itemDataSource.getUsername());
                backupEntity.setPassword(itemDataSource.getPassword());
                backupEntity.setTables(tables);
                backupEntity.setVersion(version);
                // The factory picks a handler from the database type, URL and username. A null
                // result means no handler exists, so the backup is skipped without logging.
                IDbBackup dbBackup = DbBackupFactory.getDbBackup(itemDataSource.getDbType(), itemDataSource.getUrl(), itemDataSource.getUsername());
                if (dbBackup == null) {
                    return;
                }
                // The connection details come from the handler, not from the data source.
                backupEntity.setDbName(dbBackup.getDbName());
                backupEntity.setHost(dbBackup.getHost());
                backupEntity.setPort(dbBackup.getPort());
                backupEntity.setService(dbBackup.getService());
                BackupHelper.backup(backupEntity, backupProperties);
            }
            catch (Exception e) {
                // Only the message is logged, without the stack trace, and the failure does not
                // stop the step's upgrade that follows.
                logger.error(ListUtils.new_(""), e.getMessage());
            }
        }
    }


}
