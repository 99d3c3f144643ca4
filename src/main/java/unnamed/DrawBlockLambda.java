/*
 * Draws a node's own content and then a painter over it at a given offset and size, with an
 * optional color filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlockLambda implements Function1 {

    public final DrawSource painter;
    public final long topLeft;
    public final long dimensions;
    public final ColorFilterSpec colorFilter;

    public DrawBlockLambda(DrawSource painter, long topLeft, long dimensions, ColorFilterSpec colorFilter) {
        this.painter = painter;
        this.topLeft = topLeft;
        this.dimensions = dimensions;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object object) {
        ContentDrawingScope drawContext = (ContentDrawingScope) (DrawingScope) object;
        // Content is drawn first so the painter lands on top of it; swapping these two calls would
        // put the painter underneath the content.
        drawContext.drawContent();
        DrawScope2.drawPainter(drawContext, this.painter, this.topLeft, this.dimensions, 0.0f, this.colorFilter, null, 0, 104);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
