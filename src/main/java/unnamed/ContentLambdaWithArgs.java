/*
 * Captures the arguments of one render call so the call can be replayed as a two-argument
 * function. Invoking it ignores the int it is given and calls FlowBuilder.render with the stored
 * values and the supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWithArgs extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final ChainableElement state;
    public final EmptyFlowSource shape;
    public final FlowCollector5 colors;
    public final String label;
    public final ComposeKey modifier;
    public final int changed;
    public final int changedMask;

    public ContentLambdaWithArgs(boolean z, ChainableElement chainableElement, EmptyFlowSource emptyFlowSource, FlowCollector5 flowCollector5, String str, ComposeKey composeKey, int i, int i2) {
        super(2);
        this.enabled = z;
        this.state = chainableElement;
        this.shape = emptyFlowSource;
        this.colors = flowCollector5;
        this.label = str;
        this.modifier = composeKey;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of the stored changed flags is forced on before
        // ArrayUtils.updateChangedFlags is applied. The mask is passed through unchanged.
        FlowBuilder.render(this.enabled, this.state, this.shape, this.colors, this.label, this.modifier, composer, ArrayUtils.updateChangedFlags(this.changed | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
