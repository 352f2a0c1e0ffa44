/*
 * Checks the backup side of the plug-in. DbBackupFactory reads the connection parts for each
 * supported type and gives null for others. BackupHelper builds a command only for a type that has
 * one configured. It logs ERROR when the command exits non-zero or times out, and INFO when it
 * succeeds with a large output. Each run's result is taken from the last event that BackupHelper
 * logged.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.baomidou.mybatisplus.annotation.DbType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class DbBackupFactoryTest {

    @Test
    void readsHostPortDatabaseAndServiceFromTheUrl() {
        // The four parts are joined by spaces, so a missing service shows as "null". Oracle and DM
        // take the user name scott as the database.
        assertBackup("db.local 3307 hussar null", DbType.MYSQL, "jdbc:mysql://db.local:3307/hussar?useSSL=false");
        assertBackup("localhost 3306 hussar null", DbType.MYSQL, "jdbc:mysql://localhost/hussar");
        assertBackup("ora.local 1522 scott ORCL", DbType.ORACLE, "jdbc:oracle:thin:@ora.local:1522:ORCL");
        assertBackup("ora.local 1521 scott pdb1", DbType.ORACLE, "jdbc:oracle:thin:@//ora.local/pdb1");
        assertBackup("dm.local 5237 scott DAMENG", DbType.DM, "jdbc:dm://dm.local:5237/DAMENG");
        // PostgreSQL has no parser, so the factory returns null.
        assertNull(DbBackupFactory.getDbBackup(DbType.POSTGRE_SQL, "jdbc:postgresql://localhost/hussar", "scott"));
    }

    @Test
    void backupRunsNothingForATypeWithoutCommand() {
        BackupProperties properties = new BackupProperties();
        properties.setMysql("mysqldump #{dbName}");
        BackupEntity entity = new BackupEntity() {
            @Override
            public Map<String, Object> toMap() {
                // Fails the test if BackupHelper builds a command for DM when only a MySQL command
                // is configured.
                throw new AssertionError("a command was built for " + getDbType());
            }
        };
        entity.setDbType(DbType.DM);

        BackupHelper.backup(entity, properties);
    }

    @Test
    void backupFailsOnANonzeroExitOrTimeoutAndReadsTheCommandsOutput() {
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        events.start();
        ((Logger) LoggerFactory.getLogger(BackupHelper.class)).addAppender(events);

        assertEquals(Level.ERROR, backupLevel("false", events));
        // Writes about 1 MB to standard output. Ending at INFO shows the helper reads the output
        // while the command runs, instead of letting it fill the pipe and stall.
        assertEquals(Level.INFO, backupLevel("head -c 1000000 /dev/zero", events));
        // sleep exits with 0, so ERROR here can only come from the timeout.
        assertEquals(Level.ERROR, backupLevel("sleep 30", events));
        // Every child process must have ended within two seconds, which shows the timed-out sleep
        // was stopped rather than left running.
        assertTrue(ProcessHandle.current().children()
            .allMatch(child -> Objects.nonNull(child.onExit().completeOnTimeout(null, 2, TimeUnit.SECONDS).join())));
    }

    private static Level backupLevel(String command, ListAppender<ILoggingEvent> events) {
        BackupProperties properties = new BackupProperties();
        properties.setMysql(command);
        BackupEntity entity = new BackupEntity() {
            @Override
            public Map<String, Object> toMap() {
                // An empty map leaves the configured command text as written.
                return Collections.emptyMap();
            }
        };
        entity.setDbType(DbType.MYSQL);
        BackupHelper.backup(entity, properties);
        // The appender is never cleared, so the list keeps earlier runs and only the newest event
        // belongs to this run.
        return events.list.get(events.list.size() - 1).getLevel();
    }

    private static void assertBackup(String expected, DbType dbType, String url) {
        IDbBackup backup = DbBackupFactory.getDbBackup(dbType, url, "scott");
        assertEquals(expected, String.join(" ", Arrays.asList(backup.getHost(), backup.getPort(), backup.getDbName(), backup.getService())));
    }
}
