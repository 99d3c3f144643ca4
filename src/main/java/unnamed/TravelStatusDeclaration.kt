package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status.AirportTipCard
import ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status.SelectUserTravelStatusVm

/**
 * The travel status picker's definitions (SelectUserTravelStatusModule): its view model lives in
 * the screen's scope and reads its params from the route's bundle, the screen's one parameter.
 */
class TravelStatusDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<SelectUserTravelStatusVm> {
            scoped { SelectUserTravelStatusStateBuilder() }
            scoped { (bundle: Bundle?) ->
                SelectUserTravelStatusVm(get(), get(), AirportTipCard.readParams(bundle!!))
            }
        }
    }
}
