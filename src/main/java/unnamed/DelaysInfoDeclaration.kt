package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.delays_info.AirportDelaysInfoRoute
import ru.obletro.byair.features.airport_info.sub_features.delays_info.AirportDelaysInfoVm

/**
 * The delays sheet's definitions (DelaysInfoModule): its view model lives in the sheet's scope and
 * reads its params from the route's bundle, the screen's one parameter.
 */
class DelaysInfoDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AirportDelaysInfoVm> {
            scoped { AirportDelaysInfoStateBuilder(FormatBundle(NumberFormatter(), DateFormatHelper(get()), DurationFormatter(get())), get()) }
            scoped { (bundle: Bundle?) ->
                AirportDelaysInfoVm(get(), get(), AirportDelaysInfoRoute.getParams(bundle!!))
            }
        }
    }
}
