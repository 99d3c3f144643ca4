package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportVm

/**
 * This function object forwards any throwable it receives to the view model's handleError.
 */
public final class AirportTransportErrorFunction(private val receiver: AirportTransportVm) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: kotlin.Throwable): Unit {
        this.receiver.handleError(p1)
    }
}
