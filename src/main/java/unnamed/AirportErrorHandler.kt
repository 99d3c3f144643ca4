/*
 * Wraps AirportInfoVm.handleError as a (Throwable) -> Unit callback for error reporting.
 */
package unnamed

import ru.obletro.byair.features.airport_info.AirportInfoVm

internal class AirportErrorHandler(
    private val vm: AirportInfoVm
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        vm.handleError(e)
    }
}
