/*
 * A FocusMarker implementation that keeps no state and adds no members.
 */
package unnamed;

public final class NoOpImpl9 implements FocusMarker {
    public NoOpImpl9() {
    }
}
