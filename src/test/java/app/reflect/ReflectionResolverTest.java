/*
 * Checks that ReflectionResolver.pack boxes mixed primitive and object arguments into an Object
 * array in call order. Each primitive keeps its boxed type and each object keeps its identity, and
 * a call with no arguments returns an empty array.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ReflectionResolverTest {
  @Test
  public void packBoxesArgumentsInOrder() {
    Object obj = new Object();
    Object[] packed = ReflectionResolver.pack(1, (short) 2, 3, obj);
    assertEquals(4, packed.length);
    assertEquals(Integer.valueOf(1), packed[0]);
    assertEquals(Short.valueOf((short) 2), packed[1]);
    assertEquals(Integer.valueOf(3), packed[2]);
    assertSame(obj, packed[3]);

    Object[] withFlag = ReflectionResolver.pack(obj, true);
    assertSame(obj, withFlag[0]);
    assertEquals(Boolean.TRUE, withFlag[1]);

    assertArrayEquals(new Object[0], ReflectionResolver.pack());
  }
}
