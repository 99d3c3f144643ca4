/*
 * A stateless singleton ResultHandler whose handle method ignores its argument and returns null.
 */
package unnamed;

public final class NullResultHandler extends ResultHandler {
   public static final NullResultHandler INSTANCE = new NullResultHandler();

   @Override
   public final Object handle(ResultValue value) {
      return null;
   }
}
