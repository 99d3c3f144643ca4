/*
 * Holds every argument of one of two composable renderers so a Composer can call it again, as a
 * two-argument function of the composer and a changed value. The mode chosen at construction picks
 * the renderer. firstValue and secondValue are stored as Object and are cast to the renderer's own
 * types only when invoked. The other fields are passed through as they are.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatch implements Function2 {
    /**
     * 0 selects renderStateful, and any other value selects renderStyled.
     */
    public final int mode;
    public final ChainableElement state;
    public final IntPairState style;
    public final InsetProvider scope;
    public final Object firstValue;
    public final Object secondValue;
    public final SuspendSizeProvider colors;
    public final boolean enabled;
    public final ModifierChain shape;
    public final Function1 onChange;
    public final int changedBits;
    public final int defaultBits;

    public ComposeLambdaDispatch(ChainableElement state, IntPairState style, InsetProvider scope,
                          Object firstValue, Object secondValue, SuspendSizeProvider colors,
                          boolean enabled, ModifierChain shape, Function1 onChange,
                          int changedBits, int defaultBits, int mode) {
        this.mode = mode;
        this.state = state;
        this.style = style;
        this.scope = scope;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The mask handed to the renderer is the captured changedBits with bit 0 forced on (for
        // example 4 becomes 5) before withChangedFlags adjusts it; defaultBits is forwarded
        // unchanged.
        switch (this.mode) {
            case 0: {
                    Composer c = (Composer) composer;
                    int newChanged = ArrayUtils.withChangedFlags(this.changedBits | 1);
                    Composables.renderStateful(this.state, this.style, this.scope,
                            (NestedScrollDelegate) this.firstValue, (StatefulAnimatedValue) this.secondValue,
                            this.colors, this.enabled, this.shape, this.onChange, c, newChanged, this.defaultBits);
                    return Unit.INSTANCE;
                }
            default: {
                    Composer c = (Composer) composer;
                    int newChanged = ArrayUtils.withChangedFlags(this.changedBits | 1);
                    Composables.renderStyled(this.state, this.style, this.scope,
                            (StyledStateHolder) this.firstValue, (StyledAnimatedValue) this.secondValue,
                            this.colors, this.enabled, this.shape, this.onChange, c, newChanged, this.defaultBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
