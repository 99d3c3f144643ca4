/*
 * Continuation for a suspended session.execute call. When resumed it saves the result, ORs
 * Integer.MIN_VALUE into label, and calls execute again with itself. Example: label 1 becomes
 * -2147483647. observer is a mutable slot with no use in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStep extends ContinuationImpl {
    public ContentObserverWaiter observer;

    public final ContentCaptureSession2 session;
    public Object result;
    public int label;

    public SuspendStep(ContentCaptureSession2 contentCaptureSession2, Continuation continuation) {
        super(continuation);
        this.session = contentCaptureSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.execute(this);
    }
}
