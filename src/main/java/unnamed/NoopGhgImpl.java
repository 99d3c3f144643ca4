package unnamed;

/**
 * Implements ConfigInterface with an empty body, adding no members or state.
 */
public final class NoopGhgImpl implements ConfigInterface {}
