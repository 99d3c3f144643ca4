package unnamed;

/**
 * Declares no members; it adds nothing beyond implementing Component.
 */
public final class NoOpListener21 implements Component {
}
