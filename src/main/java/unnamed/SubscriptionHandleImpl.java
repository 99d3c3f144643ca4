/*
 * Empty SubscriptionHandle implementation with no state and no methods.
 */
package unnamed;

public final class SubscriptionHandleImpl implements SubscriptionHandle {
}
