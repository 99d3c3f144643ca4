package unnamed;

/**
 * Empty StatusVariant implementation with no state or behavior.
 */
public final class NoOpStatus implements StatusVariant {
}
