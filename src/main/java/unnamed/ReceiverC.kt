/*
 * Intercepts HTTP calls in one of two modes, chosen by which public constructor built the object.
 * Mode 0 replaces the Accept-Language and User-Agent headers before sending the request. Mode 1
 * watches for a 403 response whose X-HMAC-Error header is auth_failed. When the server time
 * differs from the request's X-Timestamp by more than 300, it corrects the shared clock offset and
 * retries once. A failure that remains is reported to a callback with the URL, whether a retry
 * happened and the time delta. The private constructor keeps an untyped dependency and function,
 * which intercept casts back according to mode.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import ru.obletro.network.retrofit_ext.error.SignatureAuthException

class ReceiverC private constructor(
    @JvmField val mode: Int,
    @JvmField val dependency: Any,
    @JvmField val function: BaseFunction,
) : ScreenViewModel2 {

    /**
     * Selects mode 0, storing the locale and user-agent providers.
     */
    constructor(
        localeProvider: LocaleFallbackSupplier,
        userAgentProvider: ProviderFactory3,
    ) : this(0, localeProvider, userAgentProvider)

    /**
     * Selects mode 1, storing the clock offset holder and the failure callback.
     */
    constructor(
        clockOffset: ClockOffsetHolder,
        onSignatureSuspicion: DiRegistrationLambda,
    ) : this(1, clockOffset, onSignatureSuspicion)

    override fun intercept(chain: RequestChain): HttpResponse {
        when (mode) {
            0 -> {
                // Each header is removed before it is added, so the new value replaces any earlier
                // one.
                val builder = chain.request.newBuilder()
                (builder.headers as HeadersBuilder).remove("Accept-Language")
                val language = (dependency as LocaleFallbackSupplier).invoke() as String
                (builder.headers as HeadersBuilder).add("Accept-Language", language)
                (builder.headers as HeadersBuilder).remove("User-Agent")
                // The provider is invoked, but the header carries the fixed build number
                (function as ProviderFactory3).invoke()
                val userAgent = "Android/" + 225
                (builder.headers as HeadersBuilder).add("User-Agent", userAgent)
                return chain.proceed(HttpRequest(builder))
            }
            else -> {
                val originalRequest = chain.request
                var response = chain.proceed(originalRequest)
                val originalBody = originalRequest.body
                // Stays true unless the failure branch finds that no retry was made.
                var hasRetried = true
                // A retry resends the original request, so it is tried only when the body is
                // absent or not one-shot; otherwise the first response is returned unchanged.
                if (originalBody == null || !originalBody.isOneShot()) {
                    var attempts = 0
                    var headers = response.headers
                    var code = response.code
                    var sentRequest = response.request
                    // Retries once after correcting the clock offset when the signature failed because of time drift
                    while (attempts < 1 && code == 403 && headers.get("X-HMAC-Error") == "auth_failed") {
                        // Each break leaves the current response for the failure check below.
                        val serverTime = parseServerTime(response) ?: break
                        val localTime = sentRequest.headers.get("X-Timestamp")?.toLongOrNull() ?: break
                        val timeSync = dependency as ClockOffsetHolder
                        // A drift of 300 or less is not treated as clock skew, so there is no
                        // retry; with a server time of 1000, a local time of 1250 stops here and
                        // 1400 retries.
                        if (abs(serverTime - localTime) <= 300L) break
                        // The new offset is the server time minus the holder's current local time,
                        // and it is stored in the shared holder.
                        timeSync.offset.set(serverTime - (timeSync.currentTime.invoke() as Number).toLong())
                        // The failed response is closed before the request is sent again.
                        response.close()
                        attempts++
                        response = chain.proceed(originalRequest)
                        headers = response.headers
                        code = response.code
                        sentRequest = response.request
                    }

                    // Reached when no retry was possible or when the retry also failed.
                    if (code == 403 && headers.get("X-HMAC-Error") == "auth_failed") {
                        val onSignatureSuspicion = function as DiRegistrationLambda
                        val url = sentRequest.url
                        if (attempts <= 0) {
                            hasRetried = false
                        }
                        // timeDelta stays null if either the server time or the sent X-Timestamp
                        // cannot be read.
                        var timeDelta: Long? = null
                        val serverTime = parseServerTime(response)
                        if (serverTime != null) {
                            val localTime = sentRequest.headers.get("X-Timestamp")?.toLongOrNull()
                            if (localTime != null) {
                                timeDelta = serverTime - localTime
                            }
                        }
                        // The exception is passed to the callback rather than thrown, so the
                        // caller still receives the 403 response.
                        onSignatureSuspicion.invoke(SignatureAuthException(url, hasRetried, timeDelta))
                        return response
                    }
                    return response
                }
                return response
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseServerTime(response: HttpResponse): Long? {
            val headers = response.headers
            // A numeric X-Server-Time takes precedence; otherwise the RFC 1123 Date header is
            // converted to epoch seconds, and a parse failure gives null instead of an exception.
            headers.get("X-Server-Time")?.toLongOrNull()?.let { return it }
            val dateHeader = headers.get("Date") ?: return null
            return runCatching {
                ZonedDateTime.parse(dateHeader, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond()
            }.getOrNull()
        }
    }
}
