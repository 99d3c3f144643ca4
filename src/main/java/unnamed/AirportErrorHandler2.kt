package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportVm

/**
 * Passes every throwable to the view model's handleError, so it can be given wherever a (Throwable) ->
 * Unit handler is expected.
 */
internal class AirportErrorHandler2(
    private val vm: AirportTransportVm,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        vm.handleError(throwable)
    }
}
