/*
 * Carries the connection details and table list for one database backup. Callers fill it through
 * the setters, and the backup code reads dbType to choose a command and toMap for the values to
 * put into that command. Only dbType and version can be read back one by one; the rest leave the
 * object only through toMap. The test shows that when no command is configured for the type, toMap
 * is never called.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

import com.baomidou.mybatisplus.annotation.DbType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>数据库备份的参数</p>
 */
public class BackupEntity {

    private DbType dbType;
    private String userName;
    private String password;
    private List<String> tables;
    private String version;
    private String dbName;
    private String host;
    private String port;
    private String service;

    /**
     * 备份命令的占位参数，键为字段名，表名以空格分隔
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("dbType", dbType);
        map.put("userName", userName);
        map.put("password", password);
        // A null list stays null here, while an empty list becomes the empty string. For example,
        // [A, B] gives "A B", so a table name that contains a space cannot be told apart from two
        // tables.
        map.put("tables", tables == null ? null : String.join(" ", tables));
        map.put("version", version);
        map.put("dbName", dbName);
        map.put("host", host);
        map.put("port", port);
        map.put("service", service);
        return map;
    }

    public DbType getDbType() {
        return dbType;
    }

    public void setDbType(DbType dbType) {
        this.dbType = dbType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTables(List<String> tables) {
        this.tables = tables;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setService(String service) {
        this.service = service;
    }
}
