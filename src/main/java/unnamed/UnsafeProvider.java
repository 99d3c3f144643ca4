/*
 * Finds the sun.misc.Unsafe instance by reflection, as a privileged action that can be passed to
 * AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction<Object> {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class cls = Unsafe.class;
            Object obj = field.get(null);
            // Returns the first declared field whose static value is an Unsafe, or null if no
            // field matches.
            if (cls.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
