package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
   // Retries the swap while the field still holds the expected value.
   public static boolean casObjectField(Unsafe unsafe, StateHolder7 instance, long offset, Object expect, Object update) {
      // A failed swap is retried only while the field still equals the expected value; once
      // another writer changes it, the method reports failure.
      while(!unsafe.compareAndSwapObject(instance, offset, expect, update)) {
         if (unsafe.getObject(instance, offset) != expect) {
            return false;
         }
      }

      return true;
   }
}
