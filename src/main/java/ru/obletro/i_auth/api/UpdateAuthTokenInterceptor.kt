package ru.obletro.i_auth.api

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class UpdateAuthTokenInterceptor(
    private val updateToken: suspend () -> Unit,
    private val getToken: suspend () -> String
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        val initialRequest = chain.request()
        val initialUrl = initialRequest.url.toString()
        val response = chain.proceed(initialRequest)

        // The anonymous auth call is never retried, so a failing token request cannot trigger
        // another refresh.
        if (initialUrl.contains(UrlAuthAnon)) return response

        // A 403 counts only when the request went without a token.
        val needUpdateToken =
            response.code == 401 || (response.code == 403 && !AuthInterceptor.hasAuthToken(
                initialRequest
            ))
        if (!needUpdateToken) return response


        // The token the request went with (blank without the header) lets a thread that waited see
        // that another thread already refreshed it.
        val oldToken = initialRequest.header("Authorization")?.removePrefix("Bearer ").orEmpty()
        // Refresh only if no other thread has already replaced the token
        synchronized(this) {
            if (runBlocking { getToken() } == oldToken) {
                runBlocking { updateToken() }
            }
        }
        val newToken = runBlocking { getToken() }
        // The refused answer is closed before the request goes again (a chain sends one request at a time).
        response.close()
        // The retry goes through the rest of the chain once; its response is returned as is, even
        // another 401.
        return chain.proceed(
            AuthInterceptor.replaceTokenHeader(
                newToken, initialRequest
            )
        )
    }
}
