/*
 * Three suspending calls on a ProxyCollector: two load the scope's profile, directly or inside
 * upstream.execute, and one wraps a service fetch as success or failure.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun ProxyCollector.awaitScope(): Any? =
    scope.loadProfile()

suspend fun ProxyCollector.collectNested(): Any? =
    upstream.execute { scope.loadProfile() }

suspend fun ProxyCollector.fetchResult(): Any? =
    FlowOperators.emitResult(
        try {
            SuccessResult(config.service.fetch("") as ProxyPayload)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        },
        VariantSuspendLambda(2, null, 4)
    )
