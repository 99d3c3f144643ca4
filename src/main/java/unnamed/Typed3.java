package unnamed;

/**
 * Exposes its connection kind.
 */
public interface Typed3 {
    ConnectionKind getType();
}
