/*
 * Saved state for a suspending ContextIteration.process call, keeping context, iterator and index
 * across suspension.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class ContextIterationContinuation extends ContinuationImpl {
    public Context context;
    public Iterator iterator;
    public int index;
    public int label;
    public Object result;

    public ContextIterationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label's top bit before re-entering process, which then resumes from the saved
        // fields.
        this.label |= 0x80000000;
        return ContextIteration.process(null, this);
    }
}
