/*
 * Draws one of two composables from stored arguments, chosen by variant: 0 passes topLeft and a
 * Function0 payload to LinkMapper.Content, and any other value passes topLeft and a
 * ChainableElement payload to ShareCardComposables.BrandMark. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda10 implements Function2 {
    public final int variant;
    public final boolean topLeft;
    public final Object payload;
    public final int changed;

    public ComposableLambda10(boolean topLeft, Object payload, int changed, int variant) {
        this.variant = variant;
        this.topLeft = topLeft;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Function0 payload = (Function0) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The composer's changed argument is only unboxed, which throws if it is null.
                    // The flags passed on come from the stored changed value with its lowest bit
                    // forced on, then run through ArrayUtils.spreadBits.
                    int flags = ArrayUtils.spreadBits(this.changed | 1);
                    LinkMapper.Content(topLeft, payload, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChainableElement payload = (ChainableElement) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ArrayUtils.spreadBits(this.changed | 1);
                    ShareCardComposables.BrandMark(topLeft, payload, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
