/*
 * Receives a position together with the PositionEvent reported for it.
 */
package unnamed;

public interface PositionCallback {
    void onPositionUpdate(long position, PositionEvent event);
}
