package unnamed

import java.util.concurrent.CancellationException

/**
 * A use case with no input. Each subclass's invoke names its own result type.
 */
abstract class BaseUseCase<R> {

    abstract suspend operator fun invoke(): Any?

    /**
     * Runs the block; a thrown error becomes a Failure, a cancellation propagates.
     */
    protected inline fun <T> apiScope(block: () -> T): RequestResult<T> = try {
        RequestResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}
