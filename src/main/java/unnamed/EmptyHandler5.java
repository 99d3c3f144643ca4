package unnamed;

/**
 * Implements MarkerInterface19 with no members or state of its own.
 */
public final class EmptyHandler5 implements MarkerInterface19 {
}
