package ru.obletro.network.result_handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.DispatcherProvider;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.network.errors.CommonApiError;
import unnamed.NetworkErrorMapper;
import unnamed.RequestResult;

public class RequestResultHandlerDelegateTest {

    private final AdaptiveLayoutConfig.BannerState banner = new AdaptiveLayoutConfig.BannerState();

    // The mapper wraps what it is given, so the test sees which error reached it.
    private final RequestResultHandlerDelegate delegate = new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
            DispatcherProvider.create(), banner, Json.Default, error -> new IllegalStateException(error)));

    private Throwable failureOf(HttpException thrown) throws InterruptedException {
        Function1<Continuation<? super Object>, Object> request = c -> {
            throw thrown;
        };
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> delegate.call(request, c));
        return ((RequestResult.Failure) result).getThrowable();
    }

    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, (MediaType) null)));
    }

    // An HTTP error whose body carries a text becomes an API error with that text and the status
    // code, and that is what the mapper gets; the banner is shown the original HTTP error.
    // The app's mapper hands it on as an ApiError with the code, the text and the payload.
    @Test
    public void anHttpErrorWithAMessageReachesTheMapperAsARemoteError() throws InterruptedException {
        HttpException thrown = httpError(409, "{\"text\":\"Flight already added\"}");

        Throwable mapped = failureOf(thrown);

        CommonApiError remote = (CommonApiError) mapped.getCause();
        assertEquals("Flight already added", remote.getErrorMessage());
        assertEquals(409, remote.getCode());
        assertSame(thrown, banner.getFailure().getValue().getThrowable());

        ApiError apiError = (ApiError) NetworkErrorMapper.mapError(remote);
        assertEquals(409, apiError.getErrorCode());
        assertEquals("Flight already added", apiError.getErrorMessage());
    }

    // A body that is not JSON, or whose text is empty, leaves the HTTP error in place for the mapper.
    @Test
    public void anHttpErrorWithoutAMessageStaysAnHttpError() throws InterruptedException {
        HttpException notJson = httpError(500, "<html>Bad gateway</html>");
        HttpException emptyText = httpError(400, "{\"text\":\"\"}");

        assertSame(notJson, failureOf(notJson).getCause());
        assertSame(emptyText, failureOf(emptyText).getCause());
    }
}
