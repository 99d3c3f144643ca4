package ru.obletro.i_flights.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.error.ImportFlightError;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.DispatcherProvider;
import unnamed.NetworkErrorMapper;
import unnamed.RequestResult;

/**
 * Importing another app's file over the app's request handling and error mapper: a 400 refusal
 * whose payload says IMPORT_RATE_LIMITED becomes ImportFlightError with the seconds left (0 when
 * they are missing); any other refusal stays the API's error.
 */
public class ImportFlightsFromAnotherAppFileUseCaseTest {

    private static Throwable importFailure(int httpCode, String body) throws Exception {
        FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class}, (proxy, method, args) -> {
            assertEquals("importFlightsAita", method.getName());
            throw new HttpException(Response.error(httpCode, ResponseBody.create(body, (MediaType) null)));
        });
        ImportFlightsFromAnotherAppFileUseCase useCase = new ImportFlightsFromAnotherAppFileUseCase(
                new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(DispatcherProvider.create(),
                        new AdaptiveLayoutConfig.BannerState(), Json.Default, NetworkErrorMapper::mapError)),
                api);
        File file = File.createTempFile("flights", ".txt");
        file.deleteOnExit();
        ImportFlightsFromAnotherAppFileUseCase.Params params =
                new ImportFlightsFromAnotherAppFileUseCase.Params(file, ImportFlightsFromAnotherAppFileUseCase.Target.Aita);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> useCase.invoke(params, c));
        return ((RequestResult.Failure) result).getThrowable();
    }

    @Test
    public void aRateLimitedImportTellsTheSecondsLeft() throws Exception {
        Throwable limited = importFailure(400,
                "{\"text\":\"Too many imports\",\"payload\":{\"code\":\"IMPORT_RATE_LIMITED\",\"remainingSeconds\":30}}");
        Throwable noSeconds = importFailure(400,
                "{\"text\":\"Too many imports\",\"payload\":{\"code\":\"IMPORT_RATE_LIMITED\"}}");
        Throwable other = importFailure(400,
                "{\"text\":\"Bad file\",\"payload\":{\"code\":\"IMPORT_BAD_FILE\"}}");

        assertEquals(30, ((ImportFlightError) limited).getRemainingSeconds());
        assertEquals(0, ((ImportFlightError) noSeconds).getRemainingSeconds());
        assertTrue(other instanceof ApiError);
    }
}
