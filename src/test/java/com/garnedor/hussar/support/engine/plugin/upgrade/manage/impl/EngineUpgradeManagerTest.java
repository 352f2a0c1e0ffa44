/*
 * Checks that the upgrade manager runs only upgrades newer than the highest successful record, in
 * version order, each after its backup. Three imported IEngineUpgrade beans share the static list
 * RAN. Reading the URL of a bean's data source adds "backup", and running the bean adds its
 * version. The final list therefore records both which upgrades ran and the order of backups and
 * upgrades.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.baomidou.dynamic.datasource.ds.ItemDataSource;
import com.garnedor.hussar.host.HostApplication;
import com.garnedor.hussar.support.engine.plugin.upgrade.entity.UpgradeRecord;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgrade;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgradeManager;
import com.garnedor.hussar.support.engine.plugin.upgrade.service.UpgradeRecordService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

@SpringBootTest(classes = HostApplication.class)
@Import(EngineUpgradeManagerTest.Upgrades.class)
class EngineUpgradeManagerTest {

    /**
     * Static because the beans are built from static methods. It is cleared before each run.
     */
    private static final List<String> RAN = new CopyOnWriteArrayList<>();

    @Autowired
    private IEngineUpgradeManager engineUpgradeManager;
    @Autowired
    private UpgradeRecordService upgradeRecordService;

    @Test
    void runsTheUpgradesNewerThanTheLatestSuccessfulRecordInVersionOrderEachAfterItsBackup() {
        upgradeRecordService.remove(null);
        // 1.9 and 1.10 succeeded. 3.0 failed, and if it counted, no upgrade would run.
        upgradeRecordService.saveBatch(Arrays.asList(record("1.9", 1), record("1.10", 1), record("3.0", 0)));
        RAN.clear();

        engineUpgradeManager.upgradeLatest();

        // The highest successful version is found by numeric parts, so 1.10 wins over 1.9.
        assertEquals("1.10", upgradeRecordService.maxVersion());
        // 1.9.9 is below 1.10 and is skipped. 1.20 runs before 1.100 although it is declared after
        // it, and each is preceded by the URL read of its backup.
        assertEquals(Arrays.asList("backup", "1.20", "backup", "1.100"), RAN);
    }

    private static UpgradeRecord record(String version, int success) {
        UpgradeRecord record = new UpgradeRecord();
        record.setVersion(version);
        record.setSuccess(success);
        return record;
    }

    /**
     * Imported alone: the plug-in's own component scan reaches this package.
     */
    static class Upgrades {

        @Bean
        IEngineUpgrade older() {
            return upgrade("1.9.9");
        }

        @Bean
        IEngineUpgrade newest() {
            return upgrade("1.100");
        }

        @Bean
        IEngineUpgrade newer() {
            return upgrade("1.20");
        }

        private static IEngineUpgrade upgrade(String version) {
            return new IEngineUpgrade() {
                @Override
                public List<String> tablesForBackups() {
                    return Collections.singletonList("SYS_HPE_LOGIC_BUSINESS");
                }

                @Override
                public DataSource getDatasource() {
                    // A new data source with no target on each call. Only its MySQL URL and
                    // account are read.
                    return new ItemDataSource(null, "jdbc:mysql://localhost/hussar", "hussar", "hussar") {
                        @Override
                        public String getUrl() {
                            RAN.add("backup");
                            return super.getUrl();
                        }
                    };
                }

                @Override
                public String getVersion() {
                    return version;
                }

                @Override
                public void upgrade() {
                    RAN.add(version);
                }
            };
        }
    }
}
