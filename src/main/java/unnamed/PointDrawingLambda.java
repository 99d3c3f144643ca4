/*
 * Captures every argument of one PointOverlay call, including a Mapbox point, so Compose can
 * replay that call with the same values when it recomposes the scope.
 */
package unnamed;

import com.mapbox.geojson.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointDrawingLambda implements Function2 {
    public final Point point;
    public final double zoom;
    public final boolean animated;
    public final ChainableElement style;
    public final boolean visible;
    public final RouteMeasure tint;
    public final boolean clipped;
    public final FiveArgFunction shape;
    public final ComposeKey colors;
    public final int flags;
    public final int size;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags, the force bit, is set before forwarding; the second stored
        // int is passed on unchanged as the last argument.
        PointOverlayKt.PointOverlay(this.point, this.zoom, this.animated, this.style, this.visible, this.tint, this.clipped, this.shape, this.colors, composer, ArrayUtils.updateChangedFlags(this.flags | 1), this.size);
        return Unit.INSTANCE;
    }

    /**
     * Arguments map one to one onto the fields, in the order given.
     */
    public PointDrawingLambda(Point point, double d, boolean z, ChainableElement modifier, boolean z2, RouteMeasure routeMeasure, boolean z3, FiveArgFunction fiveArgFunction, ComposeKey composeKey, int i, int i2) {
        this.point = point;
        this.zoom = d;
        this.animated = z;
        this.style = modifier;
        this.visible = z2;
        this.tint = routeMeasure;
        this.clipped = z3;
        this.shape = fiveArgFunction;
        this.colors = composeKey;
        this.flags = i;
        this.size = i2;
    }
}
