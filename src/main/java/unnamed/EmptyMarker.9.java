package unnamed;

/**
 * Carries no state; instances differ only by identity.
 */
public final class EmptyMarker {
}
