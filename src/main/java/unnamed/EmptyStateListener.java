/*
 * ComponentMarker implementation with no members of its own.
 */
package unnamed;

public final class EmptyStateListener
    implements ComponentMarker {

}
