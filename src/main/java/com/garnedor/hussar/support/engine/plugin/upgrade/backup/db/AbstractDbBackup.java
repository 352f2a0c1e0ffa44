/*
 * Shared base for backup descriptors. It stores the URL and user name, and subclasses fill host,
 * port and the database or service name by matching the URL through readAddress. The getters
 * return these fields, which stay null until a subclass sets them.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup.db;

import com.garnedor.hussar.support.engine.plugin.upgrade.backup.IDbBackup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>数据库备份的抽象类</p>
 */
public abstract class AbstractDbBackup implements IDbBackup {

    protected String userName;
    protected String url;
    protected String host;
    protected String port;
    protected String dbName;
    protected String service;

    protected AbstractDbBackup(String url, String userName) {
        this.url = url;
        this.userName = userName;
    }

    /**
     * 从 URL 读取主机和端口（URL 中无端口时取默认端口），返回其后的部分（库名或服务名）
     */
    protected String readAddress(Pattern pattern, String defaultPort) {
        Matcher matcher = pattern.matcher(url);
        // A URL that the pattern does not fully match returns null and leaves host and port
        // unchanged. Group 1 is the host, the optional group 2 is the port, and group 3 is the
        // part that follows.
        if (!matcher.matches()) {
            return null;
        }
        host = matcher.group(1);
        port = matcher.group(2) == null ? defaultPort : matcher.group(2);
        return matcher.group(3);
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getPort() {
        return port;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getDbName() {
        return dbName;
    }
}
