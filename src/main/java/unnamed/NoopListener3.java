package unnamed;

/**
 * Implements ListenerCallbacks without adding members of its own.
 */
public final class NoopListener3 implements ListenerCallbacks
{
}
