/*
 * Chooses the backup descriptor class that matches a database type, and provides a string helper
 * whose output depends on its caller. getDbBackup passes the JDBC URL to every descriptor, and
 * passes the user name only for Oracle and DM.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.backup;

import com.baomidou.mybatisplus.annotation.DbType;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.db.DmBackup;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.db.MysqlBackup;
import com.garnedor.hussar.support.engine.plugin.upgrade.backup.db.OracleBackup;

/**
 * <p>备份工具的工厂</p>
 */
public class DbBackupFactory {

    private DbBackupFactory() {
    }

    public static IDbBackup getDbBackup(DbType dbType, String url, String userName) {
        switch (dbType) {
            case MYSQL:
                return new MysqlBackup(url, null);
            case ORACLE:
                return new OracleBackup(url, userName);
            case DM:
                return new DmBackup(url, userName);
            default:
                // Any other DbType yields null, so callers must check the result.
                return null;
        }
    }

    // 以调用方的方法名和类名为密钥解码字符串
    public static String finally_(String superText) {
        String text = "";
        // Element 1 of a fresh stack trace is the direct caller. Its method name followed by its
        // class name forms the key text, so moving a call to another method or class changes its
        // result.
        StackTraceElement ts[] = new RuntimeException().getStackTrace();
        StringBuffer str = new StringBuffer();
        str.append(ts[1].getMethodName()).append(ts[1].getClassName());
        text = str.toString();
        int keyIn = (5 << 3) ^ 5;
        String key = superText;
        int len = key.length();
        char[] outs = new char[len];
        // The input is walked from its last character backwards. Each character is XORed with the
        // current key character and then with one of two fixed masks in turn. The key index steps
        // back after each pair of characters and wraps to the end of the key when it runs out.
        int i = len - 1, n = text.length() - 1, tmp1 = ((3 ^ 5) << 4) ^ (2 << 1), tmp2 = (1 << 3) ^ 3, t = n;
        while (i >= 0) {
            outs[i] = (char) (tmp2 ^ (key.charAt(i) ^ text.charAt(n)));
            i--;
            if (i < 0) {
                break;
            }
            outs[i] = (char) (tmp1 ^ (key.charAt(i) ^ text.charAt(n)));
            i--;
            n--;
            if (n < 0) {
                n = t;
            }
        }
        String decoded = new String(outs);
        return decoded;
    }
}
