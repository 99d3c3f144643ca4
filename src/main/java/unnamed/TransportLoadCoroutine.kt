/*
 * Each index selects a repository member, a DTO wrapper and the expected value type. A result that
 * is not AttachSuccess returns at once without touching any store.
 */
package unnamed

import java.util.concurrent.CancellationException

// Saves a successfully loaded value under the empty key into the store picked by index.
// Failures other than cancellation are ignored.
class TransportLoadCoroutine(
    val repository: FlightDataRepository,
    val index: Int
) : suspend (AttachResult) -> Unit {

    override suspend fun invoke(prevResult: AttachResult) {
        // Only 0 and 1 are matched exactly; every other value, negative ones included, takes the
        // last branch.
        when (index) {
            0 -> {
                if (prevResult !is AttachSuccess) return
                try {
                    // A value of another type throws ClassCastException here, which the Throwable
                    // catch swallows, so a type mismatch ends with nothing saved.
                    val data = prevResult.value as UserFlightStatsInfo
                    repository.clock.store.save(
                        "", StorageDto(data)
                    )
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown before the general catch so the surrounding
                    // coroutine still stops when cancelled.
                    throw cause
                } catch (cause: Throwable) {
                    // ignored
                }
            }

            1 -> {
                if (prevResult !is AttachSuccess) return
                try {
                    val data = prevResult.value as UserMapStatsInfo
                    repository.logger.store.save(
                        "", UserMapStatsInfoDTO(data)
                    )
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Throwable) {
                    // ignored
                }
            }

            else -> {
                if (prevResult !is AttachSuccess) return
                try {
                    val data = prevResult.value as UserFlightStatsShareInfo
                    repository.eventSender.store.save(
                        "", UserFlightStatsShareInfoDto(data)
                    )
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Throwable) {
                    // ignored
                }
            }
        }
    }

}
