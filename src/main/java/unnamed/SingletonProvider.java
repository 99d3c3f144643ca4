/*
 * get always returns ProvidedSize.DEFAULT and ignores the callback. Every instance shares the hash
 * code of that default.
 */
package unnamed;

public final class SingletonProvider implements SizeProvider2 {
   @Override
   public final Object get(ResumeCallback callback) {
      return ProvidedSize.DEFAULT;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SingletonProvider) {
            ProvidedSize size = ProvidedSize.DEFAULT;
            if (size.equals(size)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return ProvidedSize.DEFAULT.hashCode();
   }
}
