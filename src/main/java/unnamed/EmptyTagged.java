/*
 * Empty Tagged3 implementation that adds no members or state.
 */
package unnamed;

public final class EmptyTagged implements Tagged3 {
}
