/*
 * Implements Handler3 without declaring any members of its own.
 */
package unnamed;

public final class PlaceholderHandler implements Handler3 {
}
