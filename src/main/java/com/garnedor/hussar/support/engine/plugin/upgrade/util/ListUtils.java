/*
 * Static helpers: concat joins lists into a new ArrayList, and new_ turns a given string into text
 * using the calling class and method name as a key.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * Null lists are skipped, while input order and duplicates are kept.
     */
    public static <T> List<T> concat(List<T>... lists) {
        List<T> result = new ArrayList<>();
        // 枚举参数
        for (List<T> list : lists) {
            // 判非空
            if (list != null) {
                result.addAll(list);
            }
        }
        return result;
    }
    // Decodes the text from the end in pairs of characters, keyed by the caller's class and method name
    public static String new_(String text) {
        // Frame 1 is the direct caller, so the same text gives different results at different call
        // sites, and moving or wrapping a call changes its output.
        StackTraceElement stackTraceElement = new RuntimeException().getStackTrace()[1];
        // The key is the class name followed by the method name.
        String key = new StringBuffer(stackTraceElement.getMethodName())
                .insert(0, stackTraceElement.getClassName()).toString();
        int index = key.length() - 1;
        char[] cs = new char[text.length()];
        int i = text.length() - 1;
        int j = index;
        for (; i >= 0; i--) {
            // Each pass handles two characters from the end. The key index moves back once per
            // pair and wraps to the key's last character after passing its start.
            cs[i] = (char) (text.charAt(i) ^ key.charAt(j) ^ 4 << 3 ^ 1);
            if (--i < 0) break;
            // The other character of the pair uses a different constant mask with the same key
            // character.
            cs[i] = (char) (text.charAt(i) ^ key.charAt(j) ^ (3 ^ 5) << 4 ^ (2 << 2 ^ 3));
            if (--j < 0) j = index;
        }
        return new String(cs);
    }
}
