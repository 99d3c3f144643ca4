package unnamed;

/**
 * EventHandler implementation with no members of its own.
 */
public final class NoOpHandler14 implements EventHandler {
}
