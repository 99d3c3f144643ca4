/*
 * Holds one KeyPath for the coroutine Continuation type name, built once at class load and
 * returned by its getter.
 */
package unnamed;

public abstract class ContinuationTypesKt {

   public static final KeyPath continuationType;

   static {
      KeyPath name = new KeyPath("kotlin.coroutines.experimental.Continuation");
      continuationType = name;
   }

   public static final KeyPath getContinuationType() {
      return continuationType;
   }
}
