/*
 * Stateless DeepLinkData singleton with no fields; INSTANCE is the shared value.
 */
package unnamed;

public final class DeepLinkEmpty implements DeepLinkData {
   public static final DeepLinkEmpty INSTANCE = new DeepLinkEmpty();
}
