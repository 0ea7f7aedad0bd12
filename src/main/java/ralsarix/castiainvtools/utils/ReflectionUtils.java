package ralsarix.castiainvtools.utils;

import java.lang.reflect.Field;

public class ReflectionUtils {
    /**
     * Returns the n-th field (counting from 0, statics included) that cls itself declares with
     * the given type, made accessible so it can be read or written on obj; null if there is none.
     */
    public static Field getFieldByType(Object obj, Class<?> cls, Class<?> type, int n) {
        for (Field f : cls.getDeclaredFields()) {
            if (f.getType() == type && n-- == 0) {
                f.setAccessible(true);
                return f;
            }
        }
        return null;
    }

    public static Field getFieldByType(Object obj, Class<?> cls, Class<?> type) {
        return getFieldByType(obj, cls, type, 0);
    }

    /**
     * Reads the n-th field of the given type declared in cls from obj; null if there is none.
     */
    public static <T> T getCastedFieldValue(Object obj, Class<?> cls, Class<T> type, int n) {
        Field f = getFieldByType(obj, cls, type, n);
        try {
            return f == null ? null : type.cast(f.get(obj));
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
