package app.util;

import java.util.Arrays;

/**
 * Tuples that are equal when their parts are equal, for use as map keys.
 */
public class Tuples {
    public static Object pair(Object a, Object b) {
        return Arrays.asList(a, b);
    }

    public static Object triple(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
