package com.garnedor.hussar.support.engine.plugin.upgrade.backup.db;

import com.garnedor.hussar.support.engine.plugin.upgrade.backup.IDbBackup;

/**
 * <p>数据库备份的抽象类</p>
 */
public abstract class AbstractDbBackup implements IDbBackup {

    protected String userName;
    protected String url;

    protected AbstractDbBackup(String url, String userName) {
        this.url = url;
        this.userName = userName;
    }
}
