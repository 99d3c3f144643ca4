/*
 * Two-argument function that sends a stored alpha, timeout and callback, plus the Composer from
 * its first argument, to one of five render calls picked by variant. Each branch passes a fixed
 * number through ArrayUtils.spreadBits (433, 1, 7, 385 or 1) as the second render argument and
 * returns Unit. The second argument is only cast and checked, never otherwise read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction3 implements Function2 {
    public final float alpha;
    public final ChainableElement callback;
    public final long timeout;
    public final int variant;

    /**
     * variant picks the branch in invoke: 0 to 3 select specific renderers and any other value
     * takes the default.
     */
    public DispatchingFunction3(float f, int i, int i2, long j, ChainableElement chainableElement) {
        this.variant = i2;
        this.alpha = f;
        this.timeout = j;
        this.callback = chainableElement;
    }

    /**
     * Always sets variant 0, the ComposeRenderer branch.
     */
    public DispatchingFunction3(float f, int i, long j, ChainableElement chainableElement) {
        this.variant = 0;
        this.timeout = j;
        this.alpha = f;
        this.callback = chainableElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = ArrayUtils.spreadBits(433);
                ComposeRenderer.render(this.alpha, spreadBits, this.timeout, composer, this.callback);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits2 = ArrayUtils.spreadBits(1);
                Emitter.render(this.alpha, spreadBits2, this.timeout, composer2, this.callback);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits3 = ArrayUtils.spreadBits(7);
                Emitter.renderAlternate(this.alpha, spreadBits3, this.timeout, composer3, this.callback);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits4 = ArrayUtils.spreadBits(385);
                FlightStatsComposables2.render(this.alpha, spreadBits4, this.timeout, composer4, this.callback);
                return Unit.INSTANCE;
            // Variants 4 and up, and any negative variant, land here.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits5 = ArrayUtils.spreadBits(1);
                FileRenderHelper.render(this.alpha, spreadBits5, this.timeout, composer5, this.callback);
                return Unit.INSTANCE;
        }
    }
}
