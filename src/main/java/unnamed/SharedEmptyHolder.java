/*
 * Stateless EmptyHolderBase subtype exposed through the single shared DEFAULT instance.
 */
package unnamed;

public final class SharedEmptyHolder extends EmptyHolderBase {
    public static final SharedEmptyHolder DEFAULT = new SharedEmptyHolder();
}
