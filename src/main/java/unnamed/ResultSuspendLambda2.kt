/*
 * Suspendable action chosen by variant. Variant 0 fetches directly. Variant 1 runs variant 0
 * through the holder's executor. Any other variant queries the configured source and wraps the
 * outcome in a success or error result.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultSuspendLambda2(private val variant: Int, private val holder: FlowCombiner) {
    suspend fun invoke(): Any? {
        return when (variant) {
            0 -> holder.fetcher.fetch()
            1 -> holder.executor.execute { ResultSuspendLambda2(0, holder).invoke() }
            else -> try {
                val result = holder.config.source.query("")
                SuccessResult2(result.data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult2(e)
            }
        }
    }
}
