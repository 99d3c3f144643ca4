/*
 * Helpers that build updated FlightDetailsInfo and SubscriptionInfo values through their
 * copy$default methods.
 */
package unnamed;

public abstract class TextStyles {

    public static final FlightDetailsInfo.SubscriptionInfo copyWithSpan(FlightDetailsInfo.SubscriptionInfo sub, EditRules spanInfo) {
        // A null spanInfo keeps the subscription's current editRules, so only a non-null value
        // replaces them.
        return FlightDetailsInfo.SubscriptionInfo.copy$default(sub, null, spanInfo != null ? spanInfo : sub.editRules, null, 11);
    }

    public static final FlightDetailsInfo withFontSettings(FlightDetailsInfo info, StatusLevel level, AlertSettings.AlertLevel label, EditRules connectedGate) {
        // Only the status level is supplied to the base record's copy.
        MatchRecord updatedBase = MatchRecord.copy$default(info.base, null, 0L, null, null, null, null, level, 2047);
        FlightDetailsInfo.SubscriptionInfo subscriptionInfo = info.subscription;
        // An existing subscription is copied with the new label and then given connectedGate
        // through copyWithSpan, so a null gate keeps its old rules. With no subscription, a new
        // one is built from label, false, connectedGate and null.
        return FlightDetailsInfo.copy$default(info, updatedBase, null, null, null, null, null, null, null, null, subscriptionInfo != null ? copyWithSpan(FlightDetailsInfo.SubscriptionInfo.copy$default(subscriptionInfo, label, null, null, 14), connectedGate) : new FlightDetailsInfo.SubscriptionInfo(label, false, connectedGate, null), null, 6291454);
    }

    public static final FlightDetailsInfo withFontFeature(FlightDetailsInfo info, String tripKey) {
        FlightDetailsInfo.SubscriptionInfo subscriptionInfo = info.subscription;
        FlightDetailsInfo.SubscriptionInfo updatedSubscription = null;
        // With no subscription, null is passed for it. A subscription without a trip binding gets
        // null for the binding.
        if (subscriptionInfo != null) {
            TripBinding tripBinding = subscriptionInfo.tripBinding;
            updatedSubscription = FlightDetailsInfo.SubscriptionInfo.copy$default(subscriptionInfo, null, null, tripBinding != null ? TripBinding.withFeature(tripBinding, tripKey) : null, 7);
        }
        return FlightDetailsInfo.copy$default(info, null, null, null, null, null, null, null, null, null, updatedSubscription, null, 6291455);
    }
}
