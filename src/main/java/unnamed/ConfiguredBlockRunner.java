/*
 * Zero-argument function that runs a stored block with one of three receivers chosen by kind, and
 * cancels the listener when one is set. Kinds 0 and 1 cancel first and then run the block; any
 * other kind, including the default 2, runs the block first and cancels afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfiguredBlockRunner implements Function0 {

    public final int kind;

    public final BlockListener listener;
    public final Function1 block;

    public ConfiguredBlockRunner(BlockListener listener, Function1 block, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.block = block;
    }

    /**
     * Sets kind to 2, which takes the run-then-cancel path.
     */
    public ConfiguredBlockRunner(Function1 block, BlockListener listener) {
        this.kind = 2;
        this.block = block;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0: {
                BlockListener listener = this.listener;
                // A non-null listener must be a CancelHandler, or this cast throws.
                if (listener != null) ((CancelHandler) listener).cancel();
                this.block.invoke(new BlockReceiverA());
                return Unit.INSTANCE;
            }

            case 1: {
                BlockListener listener = this.listener;
                if (listener != null) ((CancelHandler) listener).cancel();
                this.block.invoke(new BlockReceiverB());
                return Unit.INSTANCE;
            }

            default: {
                // Here the block runs before the cancel, the reverse of kinds 0 and 1.
                this.block.invoke(new BlockReceiverC());
                BlockListener listener = this.listener;
                if (listener != null) ((CancelHandler) listener).cancel();
                return Unit.INSTANCE;
            }

        }
    }

}
