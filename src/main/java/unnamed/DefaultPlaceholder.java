/*
 * Empty PlaceholderContract implementation with only a no-argument constructor.
 */
package unnamed;

public final class DefaultPlaceholder implements PlaceholderContract {
   public DefaultPlaceholder() {
   }
}
