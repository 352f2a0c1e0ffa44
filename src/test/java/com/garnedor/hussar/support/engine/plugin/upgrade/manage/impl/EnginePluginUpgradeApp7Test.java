/*
 * Seeds one logic business and its node in the old layout, runs the injected upgrade once against
 * the application's database, and checks the new layout. The old layout is a node with input and
 * parameter rows and a relationship with joins. The new layout is a node with JSON parameters, a
 * model tree in model_relationship, and one model_columns row per metadata column. The old input,
 * parameter, relationship and logic business rows must be gone afterwards. One of the duplicate
 * join rows must also be gone.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.manage.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnedor.hussar.host.HostApplication;
import com.garnedor.hussar.support.engine.plugin.upgrade.manage.IEngineUpgrade;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = HostApplication.class)
class EnginePluginUpgradeApp7Test {

    private static final String[] TABLES = {"SYS_HPE_UPGRADE_RECORD", "SYS_HPE_LOGIC_BUSINESS", "api_naming", "node_business",
        "node_business_inout", "node_business_pm", "dataservice_dto", "relationship", "relationship_join", "relationship_on",
        "model_relationship", "model_columns", "metadata_table", "metadata_column", "tf_model", "tf_model_column"};

    @Autowired
    private IEngineUpgrade upgrade;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void movesLogicBusinessesIntoNodeBusinessesAndModels() {
        // Emptying every touched table first lets the counts below see only this test's rows,
        // including the single success record.
        for (String table : TABLES) {
            jdbc.update("DELETE FROM " + table);
        }
        // The business id 1001 is what the node is renamed to. The service id 2001 matches the
        // BUSINESS_ID of the logic business row below.
        insert("api_naming", 1001, 2001, "old");
        insert("SYS_HPE_LOGIC_BUSINESS(BUSINESS_ID, BUSINESS_NAME)", 2001, "order_query");
        // The node starts with an empty name and points at relationship 4001 as its model, and
        // both are replaced by the upgrade.
        insert("node_business(node_id, node_name, node_class, node_dec, action_name, data_service_code, model_id)",
            3001, "", "OrderNode", "orders", "query", "ds", 4001);
        // The data service class msSolid is what leads to node type ms and provider
        // msParamProvider, as asserted below.
        insert("dataservice_dto", "ds", "msSolid");
        insert("relationship", 4001, 5001);
        insert("metadata_table", 5001, "orders");
        insert("metadata_table", 5002, "items");
        insert("metadata_column", 6001, 5001, "id");
        insert("metadata_column", 6002, 5001, "code");
        insert("metadata_column", 6003, 5002, "id");
        insert("metadata_column", 6004, 5002, "order_id");
        // two columns without parameters: both get a blank alias
        insert("metadata_column", 6005, 5002, "amount");
        insert("metadata_column", 6006, 5002, "price");
        insert("node_business_inout", 7001, 3001, "in", "query");
        // The parameter type decides the JSON list. The two column rows make pmList, where goes to
        // whereList, and order goes to sortVOList.
        insert("node_business_pm(parameter_id, inout_id, column_id, parameter_alias, parameter_type)", 8001, 7001, 6001, "orderId", "column");
        insert("node_business_pm(parameter_id, inout_id, column_id, parameter_alias, parameter_type)", 8002, 7001, 6002, "orderCode", "where");
        insert("node_business_pm(parameter_id, inout_id, column_id, parameter_alias, parameter_type)", 8003, 7001, 6003, "itemId", "column");
        insert("node_business_pm(parameter_id, inout_id, column_id, parameter_alias, parameter_type)", 8004, 7001, 6004, "itemOrderId", "order");
        // two joins of orders and items, one of them another relationship's; one join that does not start from the master table;
        // one join of another relationship without on-conditions
        insert("relationship_join", 9001, 4001, 5001, 5002, null, null);
        insert("relationship_join", 9002, 4002, 5001, 5002, null, null);
        insert("relationship_join", 9003, 4001, 5003, 5002, "lines", null);
        insert("relationship_join", 9004, 4002, 5002, 5001, null, null);
        insert("relationship_on", 9101, 9001, 6001, 6004);
        insert("relationship_on", 9102, 9002, 6001, 6004);
        insert("relationship_on", 9103, 9003, 6001, 6004);
        // the new node name is "1001": its path is "00"
        insert("tf_model", 10001, "00", "orders", "MS", "order");
        insert("tf_model", 10002, "00", "items", "MS", "items");
        // These names equal the aliases of parameters 8001 and 8004. So only columns 6001 and 6004
        // get a model column id in model_columns.
        insert("tf_model_column", 11001, 10001, "orderId");
        insert("tf_model_column", 11002, 10002, "itemOrderId");

        upgrade.upgrade();

        // Exactly one success row, written by this run, because the table was emptied first.
        assertEquals(1, count("SELECT COUNT(*) FROM SYS_HPE_UPGRADE_RECORD WHERE SUCCESS = 1"));
        assertEquals(0, count("SELECT COUNT(*) FROM SYS_HPE_LOGIC_BUSINESS"));
        Map<String, Object> node = jdbc.queryForMap("SELECT * FROM node_business WHERE node_id = 3001");
        assertEquals("1001", node.get("node_name"));
        assertEquals("ms", node.get("node_type"));
        assertEquals("msParamProvider", node.get("data_service_action_name"));
        Long rootId = (Long) node.get("model_id");
        // The node gets a new root id in model_relationship in place of the relationship id.
        assertNotEquals(4001L, rootId);
        JSONObject params = JSON.parseObject((String) node.get("json_params"));
        assertEquals(1001L, params.getLongValue("businessId"));
        assertEquals(2, params.getJSONArray("pmList").size());
        assertEquals("orderCode", params.getJSONArray("whereList").getJSONObject(0).getString("parameterAlias"));
        assertEquals("itemOrderId", params.getJSONArray("sortVOList").getJSONObject(0).getString("parameterAlias"));
        // The root entry holds the master table 5001 with an empty parent path, under the orders
        // model.
        assertEquals(5001L, jdbc.queryForObject("SELECT table_id FROM model_relationship WHERE related_id = ? AND parent_path = ''"
            + " AND tfmodel_id = 10001", Long.class, rootId));
        // The child entry holds table 5002 one-to-one under the root, with the root id as text for
        // its parent path, under the items model.
        Long childId = jdbc.queryForObject("SELECT related_id FROM model_relationship WHERE parent_path = ? AND table_id = 5002"
            + " AND relation = 'ONE_ONE' AND tfmodel_id = 10002", Long.class, String.valueOf(rootId));
        assertEquals(2, count("SELECT COUNT(*) FROM model_relationship"));
        // Every column of both tables gets a row. The alias comes from its parameter and is blank
        // when there is none.
        assertEquals("6001 orderId 11001,6002 orderCode ,6003 itemId ,6004 itemOrderId 11002,6005  ,6006  ", jdbc.queryForObject(
            "SELECT GROUP_CONCAT(CONCAT_WS(' ', column_id, column_alias, COALESCE(tfmodel_column_id, '')) ORDER BY column_id)"
            + " FROM model_columns", String.class));
        assertEquals(2, count("SELECT COUNT(*) FROM model_columns WHERE related_id = ? AND column_id IN (6001, 6002)", rootId));
        // All four columns of table 5002, with or without parameters, hang on the child entry.
        assertEquals(4, count("SELECT COUNT(*) FROM model_columns WHERE related_id = ? AND column_id IN (6003, 6004, 6005, 6006)", childId));
        // The seed has two joins from 5001 to 5002 on 6001 and 6004, and four joins in all. Each
        // assertion expects one fewer.
        assertEquals(1, count("SELECT COUNT(*) FROM relationship_join j JOIN relationship_on o ON o.join_id = j.id"
            + " WHERE j.left_table_id = 5001 AND j.right_table_id = 5002 AND o.left_column_id = 6001 AND o.right_column_id = 6004"));
        assertEquals(3, count("SELECT COUNT(*) FROM relationship_join"));
        assertEquals(0, count("SELECT (SELECT COUNT(*) FROM node_business_inout) + (SELECT COUNT(*) FROM node_business_pm)"
            + " + (SELECT COUNT(*) FROM relationship)"));
    }

    private void insert(String table, Object... values) {
        // No column list is given unless the table argument carries one. So the values must follow
        // the table's own column order.
        jdbc.update("INSERT INTO " + table + " VALUES (" + String.join(", ", Collections.nCopies(values.length, "?")) + ")", values);
    }

    private int count(String sql, Object... values) {
        return jdbc.queryForObject(sql, Integer.class, values);
    }
}
