/*
 * Suspend lambda that maps errors from creating a guest flight contact: an ApiError with code 400
 * becomes AlreadyExists, and any other throwable, including ApiErrors with other codes, is
 * returned unchanged.
 */
package ru.obletro.i_flights.use_case;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.domain.errors.ApiError;

import unnamed.CoroutineSignals;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;

public final class CreateUserGuestFlightContactErrorMapper extends SuspendBlock implements Function2 {
    /**
     * Null on instances built by the constructors; only create fills it, on the copy it returns.
     */
    public Object error;

    public CreateUserGuestFlightContactErrorMapper() {
        super(2, null);
    }

    public CreateUserGuestFlightContactErrorMapper(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call casts its arguments, builds a fresh instance through create with the throwable
        // stored in error, and runs it at once with Unit, returning the mapped throwable.
        return ((CreateUserGuestFlightContactErrorMapper) create((Throwable) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        CreateUserGuestFlightContactErrorMapper createUserGuestFlightContactErrorMapper = new CreateUserGuestFlightContactErrorMapper(2, continuation);
        createUserGuestFlightContactErrorMapper.error = obj;
        return createUserGuestFlightContactErrorMapper;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSignals suspendedMarker = CoroutineSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return ((th instanceof ApiError) && ((ApiError) th).code == 400) ? new CreateUserGuestFlightContactUseCase$Error.AlreadyExists() : th;
    }
}
