/*
 * Placement callback with two modes chosen by the constructor used. Kind 0 passes ownerScope and
 * then payload with offset to the s5e methods i and f. Kind 1 computes bounds for an OffsetState,
 * updates its DateCta with them, then places ownerScope shifted vertically by the negated, rounded
 * DateCta offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda2 implements Function1 {
    /**
     * 0 from the IntPair3 constructor, 1 from the OffsetState one; payload's runtime type must
     * match, since each branch casts it.
     */
    public final int kind;
    public final int offset;
    public final Object payload;
    public final IntPair3 ownerScope;

    public LayoutLambda2(IntPair3 ownerScope, IntPair3 payload, int i) {
        this.kind = 0;
        this.ownerScope = ownerScope;
        this.payload = payload;
        this.offset = i;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                IntPair3 target = (IntPair3)this.payload;
                s5e.i(((s5e)obj), this.ownerScope, 0L);
                ((s5e)obj).f(target, this.offset, 0, 0.0f);
                return Unit.INSTANCE;
            }
            default: {
                OffsetState offsetState = (OffsetState)this.payload;
                s5e scope = (s5e)obj;
                int index = offsetState.index;
                DateCta dateCta = offsetState.dateCta;
                SizeState sizeState = offsetState.sizeState;
                LayoutResultHolder resultHolder = (LayoutResultHolder)offsetState.resultProvider.invoke();
                // A null holder from resultProvider gives a null layout result, which is passed on
                // to computeBounds.
                LayoutResult layoutResult = resultHolder != null ? resultHolder.result : null;
                IntPair3 placed = this.ownerScope;
                Bounds bounds = ComposeUtils2.computeBounds(scope, index, sizeState, layoutResult, false, placed.first);
                dateCta.update(ModifierMode.Vertical, bounds, this.offset, placed.second);
                // The offset is negated before rounding: a value of 12.6 becomes -12.6 and rounds
                // to -13.
                s5e.k(scope, placed, 0, Math.round(-dateCta.offset.value()));
                return Unit.INSTANCE;
            }
        }
    }

    public LayoutLambda2(OffsetState offsetState, IntPair3 ownerScope, int i) {
        this.kind = 1;
        this.payload = offsetState;
        this.ownerScope = ownerScope;
        this.offset = i;
    }
}
