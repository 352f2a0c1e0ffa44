/*
 * Splits the trimmed text on dots once, at construction. It then compares the two part arrays from
 * the left and stops at the first pair that differs.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.util;

import java.math.BigInteger;

/**
 * 可比较的版本号：按点分段比较，数字段按数值比较，缺少的段视为 0，空版本最低
 */
public class ComparableVersion implements Comparable<ComparableVersion> {

    private final String[] parts;

    public ComparableVersion(String version) {
        // Null or blank gives no parts, and every missing part then reads as "0". So a blank
        // version equals "0" and is below "0.1".
        this.parts = version == null || version.trim().isEmpty() ? new String[0] : version.trim().split("\\.");
    }

    @Override
    public int compareTo(ComparableVersion other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            String part = i < parts.length ? parts[i] : "0";
            String otherPart = i < other.parts.length ? other.parts[i] : "0";
            // BigInteger avoids overflow on long parts, and "10" beats "9" by value. Any pair that
            // is not all digits, such as "10" and "rc", falls back to string order.
            int result = part.matches("\\d+") && otherPart.matches("\\d+")
                    ? new BigInteger(part).compareTo(new BigInteger(otherPart)) : part.compareTo(otherPart);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
