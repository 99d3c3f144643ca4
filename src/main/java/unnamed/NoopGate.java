package unnamed;

/**
 * Implements GateListener with an empty body, adding no members or state.
 */
public final class NoopGate implements GateListener {}
