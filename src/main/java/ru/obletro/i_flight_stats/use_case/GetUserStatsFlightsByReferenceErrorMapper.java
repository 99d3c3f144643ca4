/*
 * Suspend lambda that maps a failure from fetching user stats flights by reference: an ApiError
 * with code 400 becomes InvalidRef, and any other throwable is returned unchanged. invoke creates
 * a fresh instance bound to the continuation, stores the throwable in error, then runs
 * invokeSuspend at once with Unit.
 */
package ru.obletro.i_flight_stats.use_case;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.domain.errors.ApiError;

import unnamed.CoroutineSignals;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;

public final class GetUserStatsFlightsByReferenceErrorMapper extends SuspendBlock implements Function2 {
    /**
     * Holds the throwable for one invocation; only create sets it.
     */
    public Object error;

    public GetUserStatsFlightsByReferenceErrorMapper(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetUserStatsFlightsByReferenceErrorMapper) create((Throwable) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        GetUserStatsFlightsByReferenceErrorMapper getUserStatsFlightsByReferenceErrorMapper = new GetUserStatsFlightsByReferenceErrorMapper(2, continuation);
        getUserStatsFlightsByReferenceErrorMapper.error = obj;
        return getUserStatsFlightsByReferenceErrorMapper;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSignals suspendedMarker = CoroutineSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Nothing here suspends, so the mapped throwable is returned directly rather than a
        // suspension marker.
        return ((th instanceof ApiError) && ((ApiError) th).code == 400) ? new GetUserStatsFlightsByReferenceUseCase$Error.InvalidRef() : th;
    }
}
