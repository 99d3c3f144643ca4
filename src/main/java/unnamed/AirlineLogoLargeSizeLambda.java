/*
 * Adapts a two-argument function call into a call of AirlineLogos.LargeSize, passing the four
 * captured values plus the Composer received as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirlineLogoLargeSizeLambda implements Function2 {
    public final AirlineImageState holder;
    public final float spacing;
    public final ChainableElement modifier;
    public final boolean enabled;

    public AirlineLogoLargeSizeLambda(AirlineImageState airlineImageState, float spacing, ChainableElement modifier, boolean enabled, int flags) {
        this.holder = airlineImageState;
        this.spacing = spacing;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Integer) obj1).getClass();
        int changed = de4.O(49);
        AirlineLogos.LargeSize(this.holder, this.spacing, this.modifier, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
