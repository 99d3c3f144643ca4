/*
 * Mutable gesture data: a scale, a velocity tracker, a fixed viewport and packed constraints that
 * start as ConstraintsFactory.create(0, 0, 0, 0, 15).
 */
package unnamed;

public final class GestureState {
    public float scale;
    public VelocityTracker tracker;
    public final Viewport viewport;
    public long constraints;

    public GestureState(Viewport viewport) {
        this.viewport = viewport;
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
