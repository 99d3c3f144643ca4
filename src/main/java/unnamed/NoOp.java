/*
 * Class implementing StateMarker that declares no members.
 */
package unnamed;

public final class NoOp implements StateMarker {
}
