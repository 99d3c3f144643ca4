/*
 * Stateless class with no members that implements DelegateInterface.
 */
package unnamed;

public final class DefaultHandler implements DelegateInterface {
}
