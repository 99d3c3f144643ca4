/*
 * One-argument lambda bound to a vector state, with the behaviour picked by type. Type 0 receives
 * a snapshot, sets the state's invalidate flag and calls its callback. Any other type receives a
 * draw scope, applies the state's x and y to the draw context, and draws the state's root group
 * inside a saved canvas state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateBoundLambda extends LambdaBase implements Function1 {
    public final int type;
    public final VectorState owner;

    public StateBoundLambda(VectorState owner, int i) {
        this.type = i;
        this.owner = owner;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    Snapshot it = (Snapshot) obj;
                    VectorState owner = this.owner;
                    // The flag is set before the callback runs, so the callback already sees it as
                    // true.
                    owner.invalidateCount = true;
                    ((Function0) owner.callback).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope2 drawScope = (DrawScope2) obj;
                    VectorState owner = this.owner;
                    VectorGroup rootGroup = owner.group;
                    float alpha = owner.x;
                    float composeColorFilter = owner.y;
                    RegionBuckets drawContext = drawScope.getDrawContext();
                    // The saved state value is kept so that the finally block restores the draw
                    // context even if the transform or the drawing throws.
                    long previousSize = drawContext.saveState();
                    drawContext.getCanvas().save();
                    try {
                        ((ValueHolder27) drawContext.holder).applyTransform(alpha, composeColorFilter, 0L);
                        rootGroup.draw(drawScope);
                    } finally {
                        Checks.resetAndSeek(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
