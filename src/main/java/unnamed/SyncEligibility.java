package unnamed;

/**
 * Declares six constants with no fields or methods. Their ordinals follow declaration order.
 */
public enum SyncEligibility {

    NotEligible,
    NoActiveSources,
    SyncDisabled,
    NoNewEvents,
    SubscriptionRequired,
    Unknown

}
