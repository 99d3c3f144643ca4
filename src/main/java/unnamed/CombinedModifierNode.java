/*
 * Implements FlowSource2 by handing both collect calls, unchanged, to the wrapped first source and
 * returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CombinedModifierNode extends qh4 implements FlowSource2 {

    /**
     * Does all the collecting work for this node.
     */
    public final FlowSource2 first;

    /**
     * Kept alongside first; neither collect method reads it.
     */
    public final CollectorHolder second;

    public CombinedModifierNode(FlowSource2 first, CollectorHolder second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public Object collect(d84 context, Function1 block) {
        return this.first.collect(context, block);
    }

    @Override
    public Object collectLatest(d84 context, Function1 block) {
        return this.first.collectLatest(context, block);
    }
}
