/*
 * Parses a DM JDBC URL through the shared readAddress. The test shows it fills host and port,
 * using 5236 when the URL has none, and returns the path after the slash, which becomes the
 * service.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup.db;

import java.util.regex.Pattern;

/**
 * <p>达梦备份：jdbc:dm://host[:port][/service]，库名为用户名</p>
 */
public class DmBackup extends AbstractDbBackup {

    private static final Pattern URL = Pattern.compile("jdbc:dm://([^:/?]+)(?::(\\d+))?(?:/([^?]*))?.*");

    public DmBackup(String url, String userName) {
        super(url, userName);
        dbName = userName;
        service = readAddress(URL, "5236");
    }
}
