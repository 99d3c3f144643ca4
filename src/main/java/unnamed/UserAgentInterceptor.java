package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

import im.crisp.client.internal.theme.UserAgentProvider;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the chat library's HTTP client: every request goes out with the
 * library's user agent, as the file uploads send it.
 */
public final class UserAgentInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", UserAgentProvider.getUserAgent())
                .build());
    }
}
