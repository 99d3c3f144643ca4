/*
 * Continuation state for the suspending CalendarSyncRepository.syncAndWait. Its fields carry
 * values across suspension, and invokeSuspend stores the resumed result and calls back into
 * syncAndWait with this object.
 */
package unnamed;

import android.content.ContentResolver;

public final class SuspendContinuation33 extends ContextualContinuation {

    public ContentResolver resolver;
    public CalendarSyncObserver cursor;
    public int label;
    public Object result;
    public ContentObserverSource source;

    public final CalendarSyncRepository owner;

    public SuspendContinuation33(
            final CalendarSyncRepository owner,
            final ContextualContinuation _completion
    ) {
        super(_completion);

        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object $result) {
        result = $result;
        // Setting the sign bit of label lets syncAndWait recognise this object as one being
        // resumed, while the lower bits keep the step number.
        label |= -2147483648;
        return owner.syncAndWait(0, null, null, this);
    }
}
