/*
 * Continuation frame for a suspend step. target and source are fields the step can use across
 * suspension, and result and label record the resume value and state. On resume it stores the
 * value, sets the top bit of label and calls SuspendHelper.suspendStep again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public LifecycleOwner2 target;
    public NullReceiver source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit makes label negative, so a re-entered step can tell a resume from a
        // fresh call; label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return SuspendHelper.suspendStep(null, this);
    }

    public SuspendState(final Continuation continuation) {
        super(continuation);
    }
}
