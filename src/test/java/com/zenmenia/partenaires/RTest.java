/*
 * Reflects over every nested class of R, checking that each field's int id is well formed,
 * consistent within its class and unique.
 */
package com.zenmenia.partenaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackageTypedAndUnique() throws Exception {
    assertEquals(2131427356, R.layout.activity_main);
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Bits 16 to 23 form the type byte; the first field of each class fixes it for its
        // siblings.
        int idType = (id >> 16) & 0xff;
        if (typeByte == null) typeByte = idType;
        assertEquals(name, (int) typeByte, idType);
        // A repeat makes add return false, including across classes.
        assertTrue(name + " repeats an id", seen.add(id));
      }
    }
    // Adding or removing any field changes this count.
    assertEquals(24, seen.size());
  }
}
