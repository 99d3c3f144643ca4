/*
 * Listener command that carries a width and height and passes them to a PlayerEventListener's
 * surface-size callback.
 */
package unnamed;

public final class SurfaceSizeChangedAction implements CommandListener {
    public final int width;
    public final int height;

    public SurfaceSizeChangedAction(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The listener must be a PlayerEventListener; any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        int width = this.width;
        int height = this.height;
        ((PlayerEventListener) listener).onSurfaceSizeChanged(width, height);
    }
}
