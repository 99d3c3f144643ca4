/*
 * Flow collector that stores each value it receives in a shared holder and at once throws
 * AbortFlowException carrying itself, so collection stops after one element and the value stays in
 * the holder.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AbortingCollector implements FlowCollector8 {
    public final int mode;
    public final JsonHolder2 holder;

    public AbortingCollector(JsonHolder2 jsonHolder2, int mode) {
        this.mode = mode;
        this.holder = jsonHolder2;
    }

    @Override
    @Nullable
    public final Object emit(@Nullable Object t, @NotNull Continuation continuation) {
        // Both branches do the same work: record the value, then abort with this collector as the
        // exception's owner.
        switch(this.mode) {
            case 0: {
                this.holder.value = t;
                throw new AbortFlowException(this);
            }
            default: {
                this.holder.value = t;
                throw new AbortFlowException(this);
            }
        }
    }
}
