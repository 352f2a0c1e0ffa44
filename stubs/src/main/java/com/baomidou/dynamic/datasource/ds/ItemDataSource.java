package com.baomidou.dynamic.datasource.ds;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.toolkit.JdbcUtils;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * Stand-in for the host's build of dynamic-datasource: a data source that hands on to the real one,
 * with the URL and account it was made from.
 */
public class ItemDataSource extends DelegatingDataSource {

    private final String url;
    private final String username;
    private final String password;

    public ItemDataSource(DataSource dataSource, String url, String username, String password) {
        super(dataSource);
        this.url = url;
        this.username = username;
        this.password = password;
    }

    public DbType getDbType() {
        return JdbcUtils.getDbType(url);
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
