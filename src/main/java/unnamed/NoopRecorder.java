package unnamed;

/**
 * Empty SubscriptionHandle; it declares no members, so its behavior comes from the interface's
 * defaults.
 */
public final class NoopRecorder implements SubscriptionHandle {
}
