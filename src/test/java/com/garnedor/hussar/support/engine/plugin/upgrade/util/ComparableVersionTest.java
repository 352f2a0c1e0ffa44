/*
 * Checks the edges of the comparison. A missing part is zero, so 7.0 equals 7 and 7.0.1 is above
 * it. Empty, blank and null versions are all equal and below 0.1.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ComparableVersionTest {

    @Test
    void missingPartsCountZeroAndBlankIsLowest() {
        assertEquals(0, new ComparableVersion("7.0").compareTo(new ComparableVersion("7")));
        assertTrue(new ComparableVersion("7.0.1").compareTo(new ComparableVersion("7")) > 0);
        assertTrue(new ComparableVersion("").compareTo(new ComparableVersion("0.1")) < 0);
        assertEquals(0, new ComparableVersion(null).compareTo(new ComparableVersion(" ")));
    }
}
