package unnamed;

/**
 * Implements Transform with no members of its own.
 */
public final class NoOpTransform implements Transform {
}
