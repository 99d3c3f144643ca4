/*
 * Holds one scroll-capture candidate: a node, its depth, its viewport bounds in window coordinates
 * and a coordinates object, with a toString that lists all four. depth has no getter and is read
 * through its public field.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public final j8g node;
    public final int depth;
    public final Bounds viewportBoundsInWindow;
    public final DrawScope2 coordinates;

    public ScrollCaptureCandidate(j8g node, int depth, Bounds viewportBoundsInWindow, DrawScope2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    /**
     * The method is declared to return Timeline2 while the field is a DrawScope2, so DrawScope2
     * must be assignable to Timeline2.
     */
    public final Timeline2 getCoordinates() {
        return this.coordinates;
    }

    public final j8g getNode() {
        return this.node;
    }

    public final Bounds getViewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
