/*
 * Has no members of its own; one shared instance is exposed as `INSTANCE`.
 */
package unnamed;

public final class NoOpUpdateListener implements UpdateListener {
    public static final NoOpUpdateListener INSTANCE = new NoOpUpdateListener();
}
