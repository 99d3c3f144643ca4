package unnamed;

/**
 * Empty implementation of DataLoader that adds no members of its own.
 */
public final class NoOpLoader2 implements DataLoader {
}
