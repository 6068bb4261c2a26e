/*
 * Checks that getNetCode gives 600 only for the exact, case-sensitive "true"; "TRUE" and null give
 * 500.
 */
package cn.brinelor.sdk.mm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetCodeTest {
    @Test
    public void onlyExactTrueGives600() {
        assertEquals(600, NetCode.getNetCode("true"));
        assertEquals(500, NetCode.getNetCode("TRUE"));
        assertEquals(500, NetCode.getNetCode(null));
    }
}
