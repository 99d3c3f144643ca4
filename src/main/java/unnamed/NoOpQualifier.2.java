package unnamed;

/**
 * Empty implementation that adds no members.
 */
public final class NoOpQualifier implements Qualifier {
}
