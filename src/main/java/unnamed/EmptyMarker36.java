package unnamed;

/**
 * Declares an empty class whose sole role is implementing Tagged3.
 */
public final class EmptyMarker36 implements Tagged3 {
}
