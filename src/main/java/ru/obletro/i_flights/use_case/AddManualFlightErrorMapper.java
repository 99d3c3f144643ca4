/*
 * Suspend lambda that maps errors from adding a manual flight: an ApiError with code 400 is
 * replaced by a ValidationError built from that error's details, and other throwables pass through
 * unchanged. invoke makes a new instance for each call through create, so one call's error field
 * is never shared with another.
 */
package ru.obletro.i_flights.use_case;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.domain.errors.ApiError;

import unnamed.ApiErrorDetails;
import unnamed.CoroutineSignals;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;

public final class AddManualFlightErrorMapper extends SuspendBlock implements Function2 {
    public Object error;

    /**
     * Builds an instance with arity 2 and no continuation; invoke on it still creates a separate
     * instance for each call.
     */
    public AddManualFlightErrorMapper() {
        super(2, null);
    }

    public AddManualFlightErrorMapper(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddManualFlightErrorMapper) create((Throwable) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        AddManualFlightErrorMapper addManualFlightErrorMapper = new AddManualFlightErrorMapper(2, continuation);
        addManualFlightErrorMapper.error = obj;
        return addManualFlightErrorMapper;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSignals suspendedMarker = CoroutineSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        if (th instanceof ApiError) {
            ApiError apiError = (ApiError) th;
            if (apiError.code == 400) {
                // Details are read from the original ApiError before th is replaced.
                th = new AddManualFlightUseCase$Error.ValidationError(ApiErrorDetails.from(apiError));
            }
        }
        return th;
    }
}
