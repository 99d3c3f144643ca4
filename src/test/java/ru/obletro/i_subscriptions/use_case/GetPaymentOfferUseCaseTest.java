package ru.obletro.i_subscriptions.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.subscriptions.PaymentOfferInfo;
import ru.obletro.i_subscriptions.api.SubscriptionsApi;
import ru.obletro.i_subscriptions.api.request.GetPaymentOfferRequest;
import ru.obletro.i_subscriptions.api.response.GetPaymentOfferResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.MappableResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * The paywall's referral code lookup: the code goes out as given, the offer comes back mapped, and
 * only a 400 answer means the code is invalid (the paywall asks for it again); other failures pass
 * through.
 */
public class GetPaymentOfferUseCaseTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            return call(function, continuation);
        }

        @Override
        public Object call(Function1 function, Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            try {
                return new RequestResult.Success(((MappableResponse) action.invoke(continuation)).transform());
            } catch (UndeclaredThrowableException e) {
                // the proxy wraps what the API throws
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            }
        }
    };

    private final List<GetPaymentOfferRequest> sent = new ArrayList<>();
    private Throwable apiFailure;

    private final GetPaymentOfferUseCase useCase = new GetPaymentOfferUseCase(HANDLER,
            (SubscriptionsApi) Proxy.newProxyInstance(SubscriptionsApi.class.getClassLoader(), new Class<?>[]{SubscriptionsApi.class}, (proxy, method, args) -> {
                sent.add((GetPaymentOfferRequest) args[0]);
                if (apiFailure != null) throw apiFailure;
                return new TransformableApiResponse<>(new GetPaymentOfferResponseObj("offering_ref",
                        new GetPaymentOfferResponseObj.ReferralInfoResponse("30%", "Anna"), null));
            }));

    private RequestResult<?> lookUp(String code) throws InterruptedException {
        return (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new GetPaymentOfferUseCase.Params(code), c));
    }

    @Test
    public void theCodeGoesOutAndTheOfferComesBackMapped() throws InterruptedException {
        RequestResult<?> result = lookUp("FRIEND42");

        assertEquals(1, sent.size());
        assertEquals("FRIEND42", sent.get(0).getCode());
        PaymentOfferInfo offer = (PaymentOfferInfo) ((RequestResult.Success<?>) result).getValue();
        assertEquals("offering_ref", offer.getOfferingId());
        assertEquals("30%", offer.getReferral().getDiscount());
        assertEquals("Anna", offer.getReferral().getName());
        assertNull(offer.getAffiliation());
    }

    @Test
    public void a400MeansAnInvalidCodeAndOtherFailuresPassThrough() throws InterruptedException {
        apiFailure = new ApiError(400, null, "bad code");
        RequestResult<?> invalid = lookUp("NOPE");
        assertTrue(((RequestResult.Failure) invalid).getThrowable() instanceof GetPaymentOfferUseCase.Error.InvalidReferralCode);

        ApiError serverError = new ApiError(500, null, "oops");
        apiFailure = serverError;
        RequestResult<?> other = lookUp("FRIEND42");
        assertSame(serverError, ((RequestResult.Failure) other).getThrowable());
    }
}
