package com.garnedor.hussar.support.datasource.support.service;

import com.baomidou.dynamic.datasource.ds.ItemDataSource;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform: the application's one data source is the current one.
 */
@Service
public class DynamicDatasourceService {

    @Autowired
    private DataSource dataSource;
    @Autowired
    private DataSourceProperties properties;

    public ItemDataSource getCurrentDatasource() {
        return new ItemDataSource(dataSource, properties.determineUrl(), properties.determineUsername(), properties.determinePassword());
    }
}
