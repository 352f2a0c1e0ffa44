/*
 * Holds process-wide static state for an upgrade run: a map from node class name to a related id,
 * and an ordered list of log lines. Nothing synchronises access, and clear() empties both, so
 * entries from an earlier run remain until it is called.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.context;

import com.garnedor.hussar.support.engine.plugin.upgrade.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeContext7 {

    private static final Map<String, Long> nodeClass2RelatedId = new HashMap<>();
    private static final List<String> logs = new ArrayList<>();
    public static void clear() {
        nodeClass2RelatedId.clear();
        logs.clear();
    }
    public static void put(String nodeClass, Long newModelId) {
        nodeClass2RelatedId.put(nodeClass, newModelId);
    }
    public static boolean contains(String nodeClass) {
        return nodeClass2RelatedId.containsKey(nodeClass);
    }

    public static void addLog(String log) {
        logs.add(log);
    }

    public static String getLogs() {
        StringBuilder sb = new StringBuilder();
        // Each entry is followed by whatever ListUtils.new_ returns for this call site, since its
        // key is this class and method name.
        logs.forEach(log -> sb.append(log).append(ListUtils.new_("")));
        return sb.toString();
    }

    /**
     * A private constructor keeps the class static-only.
     */
    private UpgradeContext7() {}

    public static Long get(String nodeClass) {
        return nodeClass2RelatedId.get(nodeClass);
    }
}
