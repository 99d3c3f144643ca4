package unnamed;

/**
 * Empty EventSink; it declares no members, so its behavior comes from the interface's defaults.
 */
public final class NoopSink implements EventSink {
}
