/*
 * Forwards x and y to the wrapped collector, and in runWithRetry runs a block through it and
 * persists a successful result.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.Unit

class SafeCollector(
    val delegate: FlowCollector6,
    val retryPolicy: CoroutineContext2,
    val handler: UserAlertsStore): FlowCollector6
{
    override suspend infix fun x(block: suspend () -> Any?): Any? = delegate.x(block)

    suspend fun runWithRetry(): Any
    {
        // A success is converted to a storage object and written to the data store, yielding
        // SuccessResult(Unit); any other result is returned as is.
        return when(val result = delegate.x(CoroutineBlock(9, null, this)) as OperationResult) {
            is SuccessResult -> {
                try {
                    val dto = UserAlertsInfoStorageDto(result.value as UserAlertsInfo)
                    handler.dataStore.write("", dto)
                    SuccessResult(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    CallFailure(e)
                }
            }
            else -> result
        }
    }

    override suspend infix fun y(block: suspend () -> Any?): Any? = delegate.y(block)
}
