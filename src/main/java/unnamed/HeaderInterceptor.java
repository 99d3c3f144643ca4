package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every map entry must be a String key with a String value, or the casts throw.
 */
public final class HeaderInterceptor implements RequestInterceptor2 {
  public final HashMap headers;

  public HeaderInterceptor(HashMap headers) {
    this.headers = headers;
  }

  @Override
  public final HttpResponse intercept(RequestChain chain) {
    // Start a builder from the chain's current request
    MetricsDispatcher requestBuilder = chain.request.newBuilder();

    // Add all captured headers to the outgoing request
    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();

      ((HeadersBuilder) requestBuilder.third).removeAndPut(key, value);
    }

    // Forward the modified request
    return chain.proceed(new Request2(requestBuilder));
  }
}
