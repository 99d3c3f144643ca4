package ru.obletro.i_flights.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.error.ManualFlightError;
import ru.obletro.i_flights.api.request.AddManualFlightRequest;
import ru.obletro.i_flights.api.response.AddManualFlightResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.FlightColumn;
import unnamed.FlightValidationError;
import unnamed.MappableResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Adding a manual flight: the form's values reach the request under the request's own names, and a
 * 400 from the API becomes a validation error carrying the parsed code and field.
 */
public class AddManualFlightUseCaseTest {

    private static final ZonedDateTime DEP = ZonedDateTime.parse("2026-12-01T08:00:00Z");
    private static final ZonedDateTime ARR = ZonedDateTime.parse("2026-12-01T11:00:00Z");
    private static final ZonedDateTime REAL_DEP = ZonedDateTime.parse("2026-12-01T08:20:00Z");
    private static final ZonedDateTime REAL_ARR = ZonedDateTime.parse("2026-12-01T11:10:00Z");

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            throw new UnsupportedOperationException();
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
                // The proxied API wraps what it throws; a real call fails with the error itself.
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }
    };

    private static FlightsApi api(List<Object> requests, Throwable failure) {
        return (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    requests.add(args[0]);
                    if (failure != null) throw failure;
                    return new TransformableApiResponse<>(new AddManualFlightResponseObj(77L));
                });
    }

    private static AddManualFlightUseCase.Params params() {
        return new AddManualFlightUseCase.Params(null, null, 3L, 10L, "", "B", 20L, null, "", null, null, null,
                null, DEP, ARR, REAL_DEP, REAL_ARR, "SU100", "", AirportFlightStatus.Scheduled.INSTANCE, null);
    }

    private static RequestResult<?> add(AddManualFlightUseCase useCase) throws InterruptedException {
        return (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> useCase.invoke(params(), c));
    }

    private static ApiError apiError(int code, String body) {
        return new ApiError(code, body == null ? null : Json.Default.parseToJsonElement(body), "rejected");
    }

    @Test
    public void theFormsValuesReachTheRequestUnderItsNames() throws InterruptedException {
        List<Object> requests = new ArrayList<>();

        RequestResult<?> result = add(new AddManualFlightUseCase(HANDLER, api(requests, null)));

        assertEquals(new RequestResult.Success<>(77L), result);
        AddManualFlightRequest request = (AddManualFlightRequest) requests.get(0);
        assertEquals(REAL_DEP, request.getDepartureRealDate());
        assertEquals(REAL_ARR, request.getArrivalRealDate());
        assertEquals(DEP, request.getDepartureDate());
        assertEquals(ARR, request.getArrivalDate());
        assertEquals(Long.valueOf(0L), request.getAircraftModelId());
        assertNull(request.getDepartureGate());
        assertNull(request.getBookingCode());
        assertEquals("B", request.getDepartureTerminal());
    }

    @Test
    public void aBadRequestCarriesTheParsedCodeAndFieldOtherErrorsPassThrough() throws InterruptedException {
        RequestResult<?> locked = add(new AddManualFlightUseCase(HANDLER, api(new ArrayList<>(),
                apiError(400, "{\"code\":\"SHARED_FLIGHT_LOCKED\",\"field\":\"status\"}"))));
        RequestResult<?> unknown = add(new AddManualFlightUseCase(HANDLER, api(new ArrayList<>(),
                apiError(400, "{\"code\":\"SOMETHING_NEW\"}"))));
        ApiError serverError = apiError(500, "{\"code\":\"SHARED_FLIGHT_LOCKED\"}");
        RequestResult<?> down = add(new AddManualFlightUseCase(HANDLER, api(new ArrayList<>(), serverError)));

        ManualFlightError lockedError = ((AddManualFlightUseCase.Error.ValidationError)
                ((RequestResult.Failure) locked).getThrowable()).getManualFlightError();
        assertEquals(FlightValidationError.SharedFlightLocked, lockedError.getCode());
        assertEquals(FlightColumn.Status, lockedError.getField());
        ManualFlightError unknownError = ((AddManualFlightUseCase.Error.ValidationError)
                ((RequestResult.Failure) unknown).getThrowable()).getManualFlightError();
        assertEquals(FlightValidationError.Unknown, unknownError.getCode());
        assertNull(unknownError.getField());
        assertSame(serverError, ((RequestResult.Failure) down).getThrowable());
    }
}
