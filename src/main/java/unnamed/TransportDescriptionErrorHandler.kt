/*
 * Error callback that passes each Throwable it receives straight to the view model's handleError.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionVm

internal class TransportDescriptionErrorHandler(
    private val viewModel: AirportTransportDescriptionVm
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit {
        viewModel.handleError(throwable)
    }
}
