/*
 * Continuation frame for a suspending call to ViewUtilsKt.diffAndApplyChanges. Its public fields
 * keep the values saved across suspension, and invokeSuspend resumes by calling that function
 * again with this frame.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuspendContinuation51 extends ContextualContinuation {
    public Object result;
    public int state;
    public Map cache;
    public MapBuilder session;
    public List items;
    public LinkedHashSet uniqueItems;
    public Set keys;
    public StyleLoadTask client;

    public SuspendContinuation51(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state before re-entry, following the usual Kotlin continuation
        // convention; the null arguments leave the saved fields to carry the data.
        this.state |= Integer.MIN_VALUE;
        return ViewUtilsKt.diffAndApplyChanges(null, null, null, null, this);
    }
}
