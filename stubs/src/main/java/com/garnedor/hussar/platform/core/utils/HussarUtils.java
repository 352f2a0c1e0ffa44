package com.garnedor.hussar.platform.core.utils;

import java.util.Collection;

/**
 * Stand-in for the host platform's HussarUtils.
 */
public class HussarUtils {

    private HussarUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
