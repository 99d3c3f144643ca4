package unnamed;

/**
 * Declares no members; it adds nothing beyond implementing TypeMarker.
 */
public final class NoOpAdapter5 implements TypeMarker {
}
