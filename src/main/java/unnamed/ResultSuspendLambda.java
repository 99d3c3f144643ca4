/*
 * Two-argument suspend lambda. It receives an ExportCalendarsDto, only checks it for null, and
 * returns a new ExportCalendarsDto built with null. invoke creates a fresh copy bound to the
 * argument and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultSuspendLambda extends SuspendLambda implements Function2 {

    public Object input;

    public ResultSuspendLambda() {
        super(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda(2, continuation);
        resultSuspendLambda.input = obj;
        return resultSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResultSuspendLambda resultSuspendLambda = (ResultSuspendLambda) create((ExportCalendarsDto) obj, (Continuation) continuation);
        // Running the body with Unit starts it. The body has no suspension point, so the result
        // comes back directly.
        return resultSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExportCalendarsDto exportCalendarsDto = (ExportCalendarsDto) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        // getClass() throws NullPointerException when input is null.
        exportCalendarsDto.getClass();
        return new ExportCalendarsDto(null);
    }

    public ResultSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
