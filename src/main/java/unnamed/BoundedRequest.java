/*
 * Final LazyObjectParser subclass whose constructor hands both ints and the registry unchanged to
 * the parent.
 */
package unnamed;

public final class BoundedRequest extends LazyObjectParser {
   public BoundedRequest(int first, int second, CallbackRegistry2 registry) {
      super(first, second, registry);
   }
}
