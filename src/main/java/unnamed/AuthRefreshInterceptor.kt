package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthRefreshInterceptor(
    private val tokenStore: CoroutineBlock2,
    private val authApi: SuspendCaseLambda
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val original = request.url.toString()
        val response = chain.proceed(request)

        // Запросы к anon endpoint не рефрешим.
        if ("v3/user/anon_auth" in original) return response
        // A 403 counts as an auth failure only when the request carried no Authorization header.
        val needsRefresh = response.code == 401 || (response.code == 403 && request.headers["Authorization"] == null)
        if (!needsRefresh) return response

        // The token the request was sent with (blank without the header) is taken from its header
        // so a concurrent refresh can be detected afterwards.
        val tokenAtRequest = request.headers["Authorization"]?.removePrefix("Bearer ").orEmpty()

        synchronized(this) {
            val current = runBlocking {
                tokenStore.getToken()
            }

            // If another thread already changed the token while this one waited, the refresh is
            // skipped and the new token is reused.
            if (current == tokenAtRequest) {
                runBlocking { authApi.refresh() }
            }
        }

        val fresh = runBlocking {
            tokenStore.getToken()
        }
        val retry = request.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer $fresh")
            .build()
        // The retry goes out once without another check, so a second 401 is returned to the
        // caller.
        response.close()
        return chain.proceed(retry)
    }
}
