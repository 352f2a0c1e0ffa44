/*
 * Holds one backup command template per supported database, bound from properties under
 * hussar.engine.upgrade that are loaded from engine-upgrade.properties on the classpath.
 * getDbType2Command keys these templates by MyBatis-Plus DbType for BackupHelper.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

import com.baomidou.mybatisplus.annotation.DbType;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * <p>数据库备份语句配置</p>
 */
@Component
@PropertySource(
    value = "classpath:/META-INF/engine-upgrade.properties",
    encoding = "UTF-8"
)
@ConfigurationProperties(prefix = "hussar.engine.upgrade")
public class BackupProperties {

    private String mysql;
    private String dm;
    private String oracle;

    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getMysql() {
        return mysql;
    }

    public String getOracle() {
        return oracle;
    }

    public void setMysql(String mysql) {
        this.mysql = mysql;
    }

    public String getDm() {
        return dm;
    }

    public void setOracle(String oracle) {
        this.oracle = oracle;
    }

    public Map<DbType, String> getDbType2Command() {
        // A new map is built on every call, so it reflects the latest setter values. Any template
        // that was never set is stored as a null value, and DbType values other than these three
        // have no entry.
        Map<DbType, String> map = new HashMap<>();
        map.put(DbType.MYSQL, mysql);
        map.put(DbType.ORACLE, oracle);
        map.put(DbType.DM, dm);
        return map;
    }
}
