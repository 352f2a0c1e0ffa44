package com.garnedor.hussar.platform.core.utils;

import org.slf4j.helpers.MessageFormatter;

/**
 * Stand-in for the host platform's StringUtil.
 */
public class StringUtil {

    private StringUtil() {
    }

    public static String trimWhitespace(String text) {
        return text == null ? null : text.trim();
    }

    public static boolean isBlank(String text) {
        return HussarUtils.isBlank(text);
    }

    /**
     * Fills the {} placeholders of the pattern with the arguments, in order.
     */
    public static String format(String pattern, Object... arguments) {
        return MessageFormatter.arrayFormat(pattern, arguments).getMessage();
    }
}
