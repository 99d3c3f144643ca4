package unnamed;

/**
 * Implements Listener without overriding anything, so it relies only on Listener's own default
 * behavior.
 */
public final class NoOpListener implements Listener {
}
