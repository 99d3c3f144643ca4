/*
 * Declares an interface with no members, usable as a pure marker type.
 */
package unnamed;

public interface EmptyTag {
}
