package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.domain.errors.UnspecifiedError;
import ru.obletro.network.errors.CommonApiError;
import ru.obletro.network.retrofit_ext.error.NetworkFailedError;

/**
 * How a failed request's error reaches the screens: connection faults as no internet (with the
 * failed call's method), server answers as API errors with their code, the rest as unspecified.
 */
public class NetworkErrorMapperTest {

    @Test
    public void connectionFaultsBecomeNoInternetWithTheFailedCallsMethod() {
        assertTrue(NetworkErrorMapper.mapError(new UnknownHostException("api")) instanceof NoInternetError);
        assertTrue(NetworkErrorMapper.mapError(new IOException(new SocketTimeoutException())) instanceof NoInternetError);

        NoInternetError post = (NoInternetError) NetworkErrorMapper.mapError(new NetworkFailedError(new IOException(), NoInternetType.Post));
        assertEquals(NoInternetType.Post, post.getMethod());
    }

    @Test
    public void serverAnswersBecomeApiErrorsWithTheirCode() {
        ApiError notFound = (ApiError) NetworkErrorMapper.mapError(new HttpException(
                Response.error(404, ResponseBody.create(MediaType.get("application/json"), ""))));
        assertEquals(404, notFound.getErrorCode());

        JsonPrimitive details = JsonElementKt.JsonPrimitive("limit");
        ApiError forbidden = (ApiError) NetworkErrorMapper.mapError(new CommonApiError(403, details, "no tracks left"));
        assertEquals(403, forbidden.getErrorCode());
        assertEquals(details, forbidden.getDetail());
        assertEquals("no tracks left", forbidden.getErrorMessage());
    }

    @Test
    public void anyOtherErrorIsUnspecifiedWithItsMessage() {
        UnspecifiedError error = (UnspecifiedError) NetworkErrorMapper.mapError(new IllegalStateException("broken"));
        assertEquals("broken", error.getMessage());
    }
}
