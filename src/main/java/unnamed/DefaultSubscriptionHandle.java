/*
 * A SubscriptionHandle implementation with no state or members, so all instances behave alike.
 */
package unnamed;

public final class DefaultSubscriptionHandle implements SubscriptionHandle {}
