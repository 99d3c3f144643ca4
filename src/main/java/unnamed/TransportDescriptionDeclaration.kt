package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionRoute
import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionVm

/**
 * The transport description sheet's definitions (TransportDescriptionModule): its view model lives
 * in the sheet's scope and reads its params from the route's bundle, the screen's first parameter.
 */
class TransportDescriptionDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AirportTransportDescriptionVm> {
            scoped { (bundle: Bundle?) ->
                val params = AirportTransportDescriptionRoute.getParams(bundle!!)
                AirportTransportDescriptionVm(get(), AirportTransportDescriptionStateBuilder(params), params, get(), FlightBoardFeatureDependencies())
            }
        }
    }
}
