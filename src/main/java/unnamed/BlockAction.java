/*
 * Adapts a one-argument block into a no-argument function: each invoke builds a fresh builder of
 * the type chosen by kind and passes it to the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockAction implements Function0 {
    /**
     * 0 selects Options, 1 Params and 2 Settings; any other value, negative ones included, falls
     * to Attributes.
     */
    public final int kind;
    public final Function1 block;

    public BlockAction(Function1 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Options.Builder options = new Options.Builder();
                // The block's result is ignored and the builder is dropped after the call, so any
                // effect comes from what the block does with it.
                this.block.invoke(options);
                return Unit.INSTANCE;
            }
            case 1: {
                Params.Builder params = new Params.Builder();
                this.block.invoke(params);
                return Unit.INSTANCE;
            }
            case 2: {
                Settings.Builder settings = new Settings.Builder();
                this.block.invoke(settings);
                return Unit.INSTANCE;
            }
            default: {
                Attributes.Builder attributes = new Attributes.Builder();
                this.block.invoke(attributes);
                return Unit.INSTANCE;
            }
        }
    }
}
