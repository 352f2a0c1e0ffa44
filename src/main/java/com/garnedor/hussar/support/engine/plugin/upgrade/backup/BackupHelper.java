/*
 * Builds and runs a database backup command. backup looks up the command template for the entity's
 * database type in BackupProperties and fills its placeholders through format using the entity's
 * value map. It then splits the result on whitespace, launches it as an external process and logs
 * the outcome by version. format also works on its own as a placeholder substitutor.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

import com.garnedor.hussar.platform.core.utils.HussarUtils;
import com.garnedor.hussar.platform.core.utils.StringUtil;
import com.garnedor.hussar.support.engine.plugin.upgrade.config.EnginePluginUpgradeConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.Nullable;

/**
 * <p>数据库备份工具类</p>
 */
public class BackupHelper {

    private static final Logger logger = LoggerFactory.getLogger(BackupHelper.class);

    /**
     * 格式化字符串
     */
    public static String format(@Nullable String message, @Nullable Map<String, ?> argumentMap) {
        if (message == null) {
            return "";
        }
        if (argumentMap == null || argumentMap.isEmpty()) {
            return message;
        }
        // The capacity of one and a half times the template length is only a sizing hint, and the
        // builder grows as needed.
        StringBuilder result = new StringBuilder((int) (message.length() * 1.5));
        int startIndex = 0;
        while (true) {
            // The opening and closing delimiters come from the two decoding helpers. An opening
            // delimiter with no closer after it ends the loop, and the rest of the message is then
            // copied verbatim.
            int firstIndex = message.indexOf(DbBackupFactory.finally_(""), startIndex);
            if (firstIndex != -1) {
                int lastIndex = message.indexOf(EnginePluginUpgradeConfig.decodeText(""), firstIndex);
                if (lastIndex != -1) {
                    result.append(message, startIndex, firstIndex);
                    // The key starts two characters after the opening delimiter. Surrounding
                    // whitespace is trimmed before lookup, and a key with no entry or a null value
                    // contributes an empty string.
                    String key = message.substring(firstIndex + 2, lastIndex);
                    Object value = argumentMap.get(StringUtil.trimWhitespace(key));
                    result.append(value == null ? "" : value);
                    // Scanning resumes one character past the closing delimiter's start.
                    startIndex = lastIndex + 1;
                    continue;
                }
            }
            break;
        }

        result.append(message.substring(startIndex));
        return result.toString();
    }

    public static void backup(BackupEntity entity, BackupProperties properties) {
        // If the map has no command for this database type, or the command is blank, an error is
        // logged and no process is started.
        String cmdStr = properties.getDbType2Command().get(entity.getDbType());
        if (HussarUtils.isBlank(cmdStr)) {
            logger.error(EnginePluginUpgradeConfig.decodeText(""), entity.getDbType().getDb());
            return;
        }
        String backupSql = format(cmdStr, entity.toMap());
        logger.info(DbBackupFactory.finally_(""), backupSql);
        try {
            // Arguments are split on runs of whitespace with no quote handling. Tool output and
            // errors are merged and discarded, so none of it reaches the log.
            Process process = new ProcessBuilder(backupSql.trim().split("\\s+")).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // Success requires the process to finish within five seconds and exit with code 0. On
            // timeout the short-circuit skips exitValue, which would throw for a live process, and
            // destroy then ends the process.
            boolean success = process.waitFor(5, TimeUnit.SECONDS) && process.exitValue() == 0;
            process.destroy();
            if (success) {
                logger.info(EnginePluginUpgradeConfig.decodeText(""), entity.getVersion());
            } else {
                logger.error(DbBackupFactory.finally_(""), entity.getVersion(), success);
            }
        } catch (Exception e) {
            // Exceptions from starting or waiting on the process are logged with their message
            // instead of being thrown to the caller.
            logger.error(EnginePluginUpgradeConfig.decodeText(""), entity.getVersion(), e.getMessage());
        }
    }

    private BackupHelper() {
    }
}
