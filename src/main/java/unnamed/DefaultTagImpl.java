/*
 * An empty implementation of Tag with no members of its own.
 */
package unnamed;

public final class DefaultTagImpl implements Tag {
}
