/*
 * Implements PlaceholderProvider with an empty body and adds no members.
 */
package unnamed;

public final class PlaceholderImpl10
implements PlaceholderProvider {
}
