/*
 * Continuation state for the suspending invoke of UploadUserCalendarEventsUseCase, holding its
 * locals between suspensions.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation9
extends ContextualContinuation {
    public int resumeFlags;
    public Object result;
    public final UploadUserCalendarEventsUseCase owner;
    public int index;
    public List collected;
    public FlowState flowState;
    public boolean started;

    public ResumeContinuation9(UploadUserCalendarEventsUseCase uploadUserCalendarEventsUseCase, ContextualContinuation controlJ) {
        this.owner = uploadUserCalendarEventsUseCase;
        super(controlJ);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of resumeFlags to mark a resumption, then re-enters invoke with this
        // continuation so it carries on from its saved state.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
