/*
 * Continuation for a suspending loadAppWidgetLayout call on MultiModeHandler. It holds the saved
 * context, an int and the label between suspensions. invokeSuspend stores the resumed result and
 * sets the sign bit of label to mark a resumption. It then re-enters loadAppWidgetLayout, passing
 * this object so the call can continue where it stopped.
 */
package unnamed;

import android.content.Context;

public final class ResumeContinuation2 extends ContextualContinuation {
    public Context L$0;
    public int I$0;
    public Object result;
    public int label;
    public final MultiModeHandler owner;

    public ResumeContinuation2(MultiModeHandler multiModeHandler, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = multiModeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAppWidgetLayout(null, 0, this);
    }
}
