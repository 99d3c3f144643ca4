/*
 * Suspend lambda that maps errors from updating a manual flight: an ApiError with code 400 is
 * swapped for a ValidationError built from that error's details, and any other throwable is passed
 * back unchanged. Calling invoke builds a new instance through create holding the throwable, then
 * runs invokeSuspend at once with Unit.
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

public final class UpdateManualFlightErrorMapper extends SuspendBlock implements Function2 {
    public Object error;

    public UpdateManualFlightErrorMapper() {
        super(2, null);
    }

    public UpdateManualFlightErrorMapper(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateManualFlightErrorMapper) create((Throwable) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        UpdateManualFlightErrorMapper updateManualFlightErrorMapper = new UpdateManualFlightErrorMapper(2, continuation);
        updateManualFlightErrorMapper.error = obj;
        return updateManualFlightErrorMapper;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // If error was never set, th is null, fails the instanceof test, and null is returned.
        Throwable th = (Throwable) this.error;
        CoroutineSignals suspendedMarker = CoroutineSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // A throwable that is not an ApiError, such as an IOException, skips the mapping.
        if (th instanceof ApiError) {
            ApiError apiError = (ApiError) th;
            if (apiError.code == 400) {
                th = new UpdateManualFlightUseCase$Error.ValidationError(ApiErrorDetails.from(apiError));
            }
        }
        return th;
    }
}
