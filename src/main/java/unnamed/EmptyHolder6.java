/*
 * Declares a final HolderType implementation with no members or behaviour of its own.
 */
package unnamed;

public final class EmptyHolder6 implements HolderType {
}
