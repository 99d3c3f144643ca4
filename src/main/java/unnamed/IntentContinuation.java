/*
 * Holds the suspended state of WidgetState.handleResult: an intent, a label word and the last
 * result. When resumed, it stores the result, sets the label's sign bit and re-enters handleResult
 * with itself.
 */
package unnamed;

import android.content.Intent;

public final class IntentContinuation extends ContinuationImpl {
    public Intent intent;
    public int labelFlags;
    public Object result;

    public final WidgetState owner;

    public IntentContinuation(WidgetState widgetState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = widgetState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return WidgetState.handleResult(this.owner, null, this);
    }
}
