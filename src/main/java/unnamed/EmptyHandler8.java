/*
 * Implements HandlerMarker with no state and no behaviour.
 */
package unnamed;

public final class EmptyHandler8 implements HandlerMarker {
    public EmptyHandler8() {
    }
}
