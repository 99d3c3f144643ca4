/*
 * Keeps the suspended state of WidgetState.update: the fields hold values saved across a
 * suspension, and invokeSuspend stores the result, sets the top bit of label and re-enters update
 * with this object.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends ContextualContinuation {
    public Object spilledValue;
    public Context context;
    public WidgetSnapshot snapshot;
    public int spilledIndex;
    public Object result;
    public int label;
    public final WidgetState owner;

    public ContextContinuation(WidgetState owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.update(null, 0, this);
    }
}
