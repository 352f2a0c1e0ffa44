/*
 * The connection details a backup needs: service, port, host and database name.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

/**
 * <p>数据库备份</p>
 */
public interface IDbBackup {

    String getService();

    String getPort();

    String getHost();

    String getDbName();
}
