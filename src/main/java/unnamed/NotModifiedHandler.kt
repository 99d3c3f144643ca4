/*
 * Merges a 304 Not Modified reply with a cached response: the result keeps the real status, timing
 * and extra data, carries the combined headers and has no body. Any other reply, or one with no
 * cached response, passes through unchanged, and wrap does not alter responses.
 */
package unnamed

import java.net.HttpURLConnection
import java.util.Locale

class NotModifiedHandler : ResponseHandler {

    override fun merge(cachedResponse: Response?, realResponse: Response): ResponseHandler.MergeResult {

        if (realResponse.code == HttpURLConnection.HTTP_NOT_MODIFIED && cachedResponse != null) {
            val cachedHeaders = cachedResponse.headers
            val realHeaders = realResponse.headers
            val headersMap = cachedHeaders.headerMap.mapValues { it.value.toMutableList() }.toMutableMap()
            // Real header names are lowercased, so they replace a cached entry only when its key
            // is already lowercase; cached keys keep their case.
            realHeaders.headerMap.forEach { (name, values) ->
                headersMap.put(name.lowercase(Locale.ROOT), values.toMutableList())
            }
            val updatedHeaders = Headers2(headersMap.toMap())
            val updatedResponse = Response(
                code = realResponse.code,
                sentAt = realResponse.sentAt,
                receivedAt = realResponse.receivedAt,
                headers = updatedHeaders,
                body = null,
                extra = realResponse.extra
            )
            return ResponseHandler.MergeResult(updatedResponse)
        }
        return ResponseHandler.MergeResult(realResponse)
    }

    override fun wrap(response: Response): ResponseHandler.WrapResult = ResponseHandler.WrapResult(response)
}
