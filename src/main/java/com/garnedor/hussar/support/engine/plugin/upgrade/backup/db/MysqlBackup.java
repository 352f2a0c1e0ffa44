/*
 * Uses readAddress's result as the database name, which stops at ? or ;. Without a port it falls
 * back to 3306, and no service is set.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup.db;

import java.util.regex.Pattern;

/**
 * <p>MySQL 备份：jdbc:mysql://host[:port]/db?...</p>
 */
public class MysqlBackup extends AbstractDbBackup {

    private static final Pattern URL = Pattern.compile("jdbc:mysql://([^:/?]+)(?::(\\d+))?/([^?;]*).*");

    public MysqlBackup(String url, String userName) {
        super(url, userName);
        dbName = readAddress(URL, "3306");
    }
}
