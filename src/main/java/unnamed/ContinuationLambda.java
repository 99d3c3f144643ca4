/*
 * Coroutine body that, when run, simply returns the CallResult it captured. caseId picks one of
 * three branches, but in every branch create, invoke and invokeSuspend do the same thing. invoke
 * calls create to get a fresh copy tied to the given completion, then runs that copy's
 * invokeSuspend with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationLambda extends SuspendLambda implements Function2 {
    
    public final int caseId;
    
    public final CallResult captured;
    
    /**
     * value is ignored. The copy keeps captured and caseId, except that any caseId other than 0 or
     * 1 comes back as 2.
     */
    @Override public final Continuation create(Object value, Continuation completion) {
        switch (caseId) {
            case 0:
                return new ContinuationLambda(
                        captured,
                        completion,
                        0
                );
            case 1:
                return new ContinuationLambda(
                        captured,
                        completion,
                        1
                );
            default:
                return new ContinuationLambda(
                        captured,
                        completion,
                        2
                );
        }
    }
    
    @Override public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                return ((ContinuationLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContinuationLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContinuationLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
    
    /**
     * throwOnFailure rethrows when obj holds a failed Result; otherwise captured is returned at
     * once, with no suspension point.
     */
    @Override public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return captured;
            case 1:
                ResultKt.throwOnFailure(obj);
                return captured;
            default:
                ResultKt.throwOnFailure(obj);
                return captured;
        }
    }
    
    public ContinuationLambda(CallResult captured, Continuation continuation, int caseId) {
        // Arity 2 matches the two parameters of Function2.invoke.
        super(2, continuation);
        this.caseId = caseId;
        this.captured = captured;
    }
}
