package unnamed

import java.util.concurrent.CancellationException

/**
 * A use case that takes an input. Each subclass's invoke names its own result type.
 */
abstract class ApiUseCase<P, R> {

    abstract suspend operator fun invoke(input: P): Any?

    /**
     * Runs the block; a thrown error becomes a Failure, a cancellation propagates.
     */
    protected inline fun <T> tryResult(block: () -> T): RequestResult<T> = try {
        RequestResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }

    protected inline fun <T> safeRequest(block: () -> T): RequestResult<T> = tryResult(block)

    protected inline fun <T> apiScope(block: () -> T): RequestResult<T> = tryResult(block)

    protected inline fun <T> runApiResult(block: () -> T): RequestResult<T> = tryResult(block)
}
