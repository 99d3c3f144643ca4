/*
 * Listener whose `onDraw` does nothing by default, so implementers override it only when needed.
 */
package unnamed;

public interface DrawListener {
    default void onDraw(final CanvasDrawable canvas) {
    }
}
