/*
 * Runs a NetworkRequest as an asynchronous call from the factory and suspends until the callback
 * delivers a response, then hands the converted response to block and closes it afterwards.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: HttpCallFactory) {
    suspend fun <R> execute(request: NetworkRequest, block: suspend (NetworkResponse) -> R): R {
        val okHttpRequest = NetworkConversions.toCallRequest(request)
        val call = callFactory.createCall(okHttpRequest)
        return suspendCancellableCoroutine<HttpResponse> { continuation ->
            continuation.invokeOnCancellation {
                // Cancelling the coroutine cancels the in-flight call.
                call.cancel()
            }
            call.enqueue(ResponseCallback(continuation))
        }.use { response ->
            block(NetworkConversions.toNetworkResponse(response))
        }
    }
}
