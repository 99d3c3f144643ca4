/*
 * Adds the stored token as a Bearer Authorization header to outgoing requests and leaves a request
 * unchanged while the stored token is blank. Its companion helpers let UpdateAuthTokenInterceptor
 * check for that header and swap it when it retries.
 */
package ru.obletro.i_auth.api

import kotlinx.coroutines.runBlocking

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response
import unnamed.firstValue

class AuthInterceptor(private val tokenStorage: AuthTokenPreferencesStorage) : Interceptor {

    override fun intercept(chain: Chain): Response {
        // runBlocking holds the OkHttp call thread until storage answers. A missing record or
        // token becomes "", which counts as no token.
        val token = runBlocking { tokenStorage.firstValue()?.token.orEmpty() }
        val originalRequest = chain.request()
        return if (token.trim().isEmpty()) {
            chain.proceed(originalRequest)
        } else {
            chain.proceed(addAuthToken(originalRequest, token))
        }
    }

    companion object {

        private const val AuthHeader = "Authorization"
        private const val AuthHeaderValue = "Bearer"

        private fun createAuthHeaderValue(token: String) = "$AuthHeaderValue $token"

        private fun addAuthToken(request: Request, token: String): Request {
            val builder = request.newBuilder()
            // Removing the header first leaves exactly one Authorization header, so a retried
            // request that carried an old token sends only the new one.
            builder.removeHeader(AuthHeader)
            builder.addHeader(AuthHeader, createAuthHeaderValue(token))
            return builder.build()
        }

        fun replaceTokenHeader(token: String, request: Request) = addAuthToken(request, token)

        fun hasAuthToken(request: Request): Boolean {
            return request.header(AuthHeader) != null
        }
    }
}
