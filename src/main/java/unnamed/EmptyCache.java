/*
 * Empty final class that implements SubscriptionHandle and adds no state or methods.
 */
package unnamed;

public final class EmptyCache implements SubscriptionHandle {
}
