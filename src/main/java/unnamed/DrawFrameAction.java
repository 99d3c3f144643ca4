/*
 * Draw callback that, given a FrameDrawScope, begins the scope and draws a circle in the stored
 * color. The radius is read from a supplier each time the callback runs. The kind field selects a
 * switch branch, but every branch, including default, runs identical steps, so any int kind
 * produces the same drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawFrameAction implements Function1 {

    public final int kind;
    public final long color;
    public final Function0 radius;

    /**
     * Color is a packed long, and the radius supplier must yield a Number when invoked.
     */
    public DrawFrameAction(long color, Function0 radius, int kind) {
        this.kind = kind;
        this.color = color;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object receiver) {
        FrameDrawScope scope;
        switch (kind) {
            case 0: {
                scope = (FrameDrawScope) receiver;
                scope.begin();
                // The radius is read on every invocation rather than cached, so a changed supplier
                // value shows up in the next frame.
                float radiusValue = ((Number)radius.invoke()).floatValue();
                DrawScope2.drawCircle(scope, color, 0L, 0L, radiusValue, (DrawStyle) null, 118);
                // Returns Unit to satisfy the Function1 contract. The drawing itself is the
                // effect.
                return Unit.INSTANCE;
            }
            case 1: {
                scope = (FrameDrawScope) receiver;
                scope.begin();
                float radiusValue = ((Number)radius.invoke()).floatValue();
                DrawScope2.drawCircle(scope, color, 0L, 0L, radiusValue, (DrawStyle) null, 118);
                return Unit.INSTANCE;
            }
            case 2: {
                scope = (FrameDrawScope) receiver;
                scope.begin();
                float radiusValue = ((Number)radius.invoke()).floatValue();
                DrawScope2.drawCircle(scope, color, 0L, 0L, radiusValue, (DrawStyle) null, 118);
                return Unit.INSTANCE;
            }
            default: {
                scope = (FrameDrawScope) receiver;
                scope.begin();
                float radiusValue = ((Number)radius.invoke()).floatValue();
                DrawScope2.drawCircle(scope, color, 0L, 0L, radiusValue, (DrawStyle) null, 118);
                return Unit.INSTANCE;
            }
        }
    }
}
