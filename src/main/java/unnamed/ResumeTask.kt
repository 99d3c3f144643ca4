/*
 * Suspending ReferralRepository extensions that await the scheduler, load items, or load through
 * the mapper's source and pass the result to emitResult as a LoadState.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun ReferralRepository.resumeScheduler(): Any? {
    val cont = this.scheduler.await()
    return cont
}

internal suspend fun ReferralRepository.resumeLoad(): Any? {
    val cont = this.loadItems()
    return cont
}

// Wraps the load outcome as a success or failure state; cancellation is rethrown.
internal suspend fun ReferralRepository.resumeMap(): Any? {
    val res: LoadState = try {
        val cont = this.mapper.source.load("")
        // A non-ReferralData result makes this cast throw, and the Throwable catch below turns
        // that into LoadFailure.
        LoadSuccess(cont as ReferralData)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        LoadFailure(e)
    }
    val emitted = emitResult(res, ResultOptions(2, null, 3))
    return emitted
}
