package unnamed;

/**
 * Marker implementation of Qualifier with no members of its own.
 */
public final class EmptyQualifier implements Qualifier {
}
