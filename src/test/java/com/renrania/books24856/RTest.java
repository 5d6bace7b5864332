/*
 * Uses reflection to check that all fields of each nested class of R share one top 16 bits, and
 * that no two classes use the same range.
 */
package com.renrania.books24856;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsItsOwnIdRange() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer range = null;
            for (Field field : type.getFields()) {
                // The unsigned shift keeps the upper 16 bits, e.g. 0x7f0b0001 gives 0x7f0b.
                int top = field.getInt(null) >>> 16;
                if (range == null) {
                    range = top;
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) range, top);
            }
            // put returns the range's previous owner, so non-null means reuse.
            assertNull(type.getSimpleName() + " shares its range", owners.put(range, type.getSimpleName()));
        }
    }
}
