package unnamed

/**
 * Merges a cached response with a network response.
 *
 * On a 304 with a cached response, the cached headers are combined with the
 * network headers (whose names are lowercased) and the body is dropped.
 * Otherwise the network response is kept if its code is 2xx or in
 * [cacheableStatusCodes], and skipped for any other code.
 */
class CacheResponseMerger : ResponseInterceptor {
    override fun mergeResponses(
        cached: NetworkResponse?,
        network: NetworkResponse
    ): ResponseInterceptor.Result? {
        return when {
            // Only a 304 with a cached copy is merged; a 304 with no cached response falls to the
            // checks below and is skipped.
            network.code == 304 && cached != null -> {
                val fakeInput = mutableMapOf<String, MutableList<String>>()
                cached.headers.headers.entries.forEach { entry ->
                    fakeInput[entry.key] = entry.value.toMutableList()
                }
                // Network headers are written after the cached ones, so on a matching lowercased
                // name the network values replace the cached ones.
                network.headers.headers.entries.forEach { entry ->
                    fakeInput[entry.key.lowercase()] = entry.value.toMutableList()
                }
                val fakeHeadersMap = fakeInput.toMap()
                val fakeHeaders = NetworkHeaders(fakeHeadersMap)
                // The body is null because a 304 carries none; the code stays 304 and timings come
                // from the network response.
                val result = NetworkResponse(
                    code = network.code,
                    requestMillis = network.requestMillis,
                    responseMillis = network.responseMillis,
                    headers = fakeHeaders,
                    body = null,
                    delegate = network.delegate,
                )
                ResponseInterceptor.Result(result)
            }

            // Codes 200 to 299 plus the listed extras are passed through as they are; every other
            // code yields Skip.
            network.code in 200..<300 || network.code in cacheableStatusCodes -> {
                ResponseInterceptor.Result(network)
            }

            else -> ResponseInterceptor.Result.Skip
        }
    }

    /**
     * Every response is wrapped, with no check of its code.
     */
    override fun wrapResponse(response: NetworkResponse): ResponseInterceptor.Wrapper? {
        return ResponseInterceptor.Wrapper(response)
    }

    private companion object {
        /**
         * HTTP status codes that indicate response is cacheable
         */
        val cacheableStatusCodes = setOf(300, 301, 404, 405, 410, 414, 501)
    }
}
