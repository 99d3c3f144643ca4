package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.about_airport.AboutAirportDestination
import ru.obletro.byair.features.airport_info.sub_features.about_airport.AboutAirportVm

/**
 * The about-airport sheet's definitions (AboutAirportModule, declaration 0): its view model lives
 * in the screen's scope and takes the route's args, which the screen reads from its bundle.
 */
class AboutAirportFunction(private val declaration: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AboutAirportVm> {
            scoped { (args: AboutAirportDestination.Args) -> AboutAirportVm(get(), args) }
        }
    }
}
