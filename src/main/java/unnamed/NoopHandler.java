package unnamed;

/**
 * Implements StateInterface with an empty body, adding no members or state.
 */
public final class NoopHandler implements StateInterface {}
