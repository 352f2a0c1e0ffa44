/*
 * Accepts both the :sid and the //host/service forms. The SID or service name becomes the service,
 * and the port falls back to 1521.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup.db;

import java.util.regex.Pattern;

/**
 * <p>Oracle 备份：jdbc:oracle:thin:@host[:port]:sid 或 @//host[:port]/service，库名为用户名</p>
 */
public class OracleBackup extends AbstractDbBackup {

    private static final Pattern URL = Pattern.compile("jdbc:oracle:thin:@(?://)?([^:/]+)(?::(\\d+))?[:/]([^?]+).*");

    public OracleBackup(String url, String userName) {
        super(url, userName);
        dbName = userName;
        service = readAddress(URL, "1521");
    }
}
