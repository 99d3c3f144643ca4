/*
 * StateToken subclass with one shared instance and no state of its own.
 */
package unnamed;

public final class EmptyStateToken extends StateToken {
    public static final EmptyStateToken INSTANCE = new EmptyStateToken();
}
