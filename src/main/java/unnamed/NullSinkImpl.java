package unnamed;

/**
 * Implements DataSink with an empty body, adding no members or state.
 */
public final class NullSinkImpl implements DataSink {}
