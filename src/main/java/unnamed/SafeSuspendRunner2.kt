/*
 * Runs one delegate store update and reports it as SUCCESS, wraps any non-cancellation throwable
 * in DressEntity, and rethrows cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeSuspendRunner2(
    private val delegate: SuspendRunner
) : InstrumentationUtils() {

    suspend operator fun invoke(): KeysHelpers {
        return try {
            delegate.store.update(UpdateBlock(25))
            KeysHelper.SUCCESS(Unit)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            DressEntity(e)
        }
    }
}
