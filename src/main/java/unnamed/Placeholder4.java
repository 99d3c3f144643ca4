/*
 * Empty final class that implements PlaceholderSpec with no members.
 */
package unnamed;

public final class Placeholder4 implements PlaceholderSpec {
}
