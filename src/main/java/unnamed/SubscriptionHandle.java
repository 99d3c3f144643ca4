package unnamed;

/**
 * Handle subtype that declares no members of its own.
 */
public interface SubscriptionHandle extends Handle {
}
