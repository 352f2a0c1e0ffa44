/*
 * Contract for one versioned upgrade step: the tables to back up, a data source, a version and the
 * work itself.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage;

import java.util.List;

import javax.sql.DataSource;

public interface IEngineUpgrade {

    List<String> tablesForBackups();

    DataSource getDatasource();

    String getVersion();

    void upgrade();

}
