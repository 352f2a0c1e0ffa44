/*
 * Supplies the data source for upgrade steps: each call looks up the DynamicDatasourceService bean
 * and returns its current source, so the result follows whichever source is active at call time.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage;

import com.garnedor.hussar.platform.core.utils.SpringContextUtil;
import com.garnedor.hussar.support.datasource.support.service.DynamicDatasourceService;

import javax.sql.DataSource;

public abstract class AbstractEngineUpgrade implements IEngineUpgrade {

    @Override
    public DataSource getDatasource() {
        return SpringContextUtil.getBean(DynamicDatasourceService.class).getCurrentDatasource();
    }
}
