/*
 * EventMarker implementation with no members or state of its own.
 */
package unnamed;

public final class MarkerImpl3 implements EventMarker {
}
