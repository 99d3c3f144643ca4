/*
 * Suspend lambda that maps errors from updating flight info: an ApiError with code 400 becomes a
 * ValidationError carrying details taken from that error, and all other throwables are returned as
 * they are. invoke and create together give each call its own instance with the throwable in
 * error, then invokeSuspend maps it without suspending.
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

public final class UpdateFlightInfoErrorMapper extends SuspendBlock implements Function2 {
    public Object error;

    public UpdateFlightInfoErrorMapper() {
        super(2, null);
    }

    public UpdateFlightInfoErrorMapper(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateFlightInfoErrorMapper) create((Throwable) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        UpdateFlightInfoErrorMapper updateFlightInfoErrorMapper = new UpdateFlightInfoErrorMapper(2, continuation);
        updateFlightInfoErrorMapper.error = obj;
        return updateFlightInfoErrorMapper;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSignals suspendedMarker = CoroutineSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // For example an ApiError with code 404 fails the code check below, and the original error
        // object is returned.
        if (th instanceof ApiError) {
            ApiError apiError = (ApiError) th;
            if (apiError.code == 400) {
                th = new UpdateFlightInfoUseCase$Error.ValidationError(ApiErrorDetails.from(apiError));
            }
        }
        return th;
    }
}
