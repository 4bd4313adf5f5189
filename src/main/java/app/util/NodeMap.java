package app.util;

/**
 * A read-only map from graph elements to values. This base maps nothing; subclasses compute
 * their values.
 */
public class NodeMap {
    public Object get(Object key) {
        return null;
    }

    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }
}
