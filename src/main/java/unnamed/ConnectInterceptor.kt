/*
 * The call is first checked under its own lock to still expect exchanges and to have no open body.
 * A connection and codec then come from the call's exchange finder, and the new Exchange is stored
 * on the call with both bodies marked open before the rest of the chain runs with it.
 */
package unnamed

import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val call = realChain.call
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        // Any method other than GET, such as POST, asks for extensive health checks on the
        // connection found.
        val doExtensiveHealthChecks = realChain.request.method != "GET"
        val codec = try {
            exchangeFinder.findConnection(
                realChain.connectTimeoutMillis,
                realChain.readTimeoutMillis,
                realChain.writeTimeoutMillis,
                client.pingIntervalMillis,
                client.retryOnConnectionFailure,
                doExtensiveHealthChecks,
            ).newCodec(client, realChain)
        } catch (e: RouteException) {
            exchangeFinder.trackFailure(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            // Plain IOExceptions are recorded and then rethrown wrapped, so both failure paths
            // leave as RouteException.
            throw RouteException(e)
        }
        val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked only after the exchange is attached, so a call canceled during
        // connect stops here.
        if (call.canceled) {
            throw IOException("Canceled")
        }
        return realChain.copy(exchange = exchange).proceed(realChain.request)
    }
}
