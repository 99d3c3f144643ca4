/*
 * Privileged action that walks Unsafe's declared fields, makes each accessible and reads it as a
 * static field. It returns the first value that is an Unsafe instance, or null when none is found.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

// Looks up the sun.misc.Unsafe instance through reflection
public final class UnsafeAccessor implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws IllegalAccessException {
      return createUnsafe();
   }

   public static Unsafe createUnsafe() throws IllegalAccessException {
      for (Field field : Unsafe.class.getDeclaredFields()) {
         field.setAccessible(true);
         Class<Unsafe> unsafeClass = Unsafe.class;
         // Passing null reads a static field. For an instance field, Field.get throws
         // NullPointerException.
         Object value = field.get(null);
         if (unsafeClass.isInstance(value)) {
            return (Unsafe)Unsafe.class.cast(value);
         }
      }

      return null;
   }
}
