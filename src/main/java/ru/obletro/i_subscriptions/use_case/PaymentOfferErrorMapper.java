/*
 * Suspending mapper from a Throwable to a Throwable for payment offer loading. An ApiError with
 * HTTP status 400 becomes an InvalidReferralCode error, and every other throwable is returned as
 * is. invoke builds a fresh instance holding the error and then runs its body once, without
 * suspending.
 */
package ru.obletro.i_subscriptions.use_case;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.domain.errors.ApiError;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.ResultKt;
import unnamed.SuspendLambda;

public final class PaymentOfferErrorMapper extends SuspendLambda implements Function2 {
    public Object error;

    @Override
    public final Continuation create(Object th, Continuation continuation) {
        PaymentOfferErrorMapper paymentOfferErrorMapper = new PaymentOfferErrorMapper(2, continuation);
        paymentOfferErrorMapper.error = th;
        return paymentOfferErrorMapper;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((PaymentOfferErrorMapper) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any mapping happens.
        ResultKt.throwOnFailure(obj);
        if ((th instanceof ApiError) && ((ApiError) th).statusCode == 400) {
            return new GetPaymentOfferUseCase$Error.InvalidReferralCode();
        }
        return th;
    }

    public PaymentOfferErrorMapper(int i, Continuation continuation) {
        super(i, continuation);
    }
}
