package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute
import ru.obletro.byair.features.airport_tips.sub_features.category.SelectTipCategoryVm
import ru.obletro.byair.features.airport_tips.sub_features.category.store.commands.SelectTipCategoryFilterCommandHandler

/**
 * The tip category picker's definitions (AirportTipsCategoryModule): its view model and store live
 * in the screen's scope; the view model reads its params from the route's bundle.
 */
class AirportTipsCategoryFunction(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<SelectTipCategoryVm> {
            scoped { (bundle: Bundle?) ->
                val params = SelectTipCategoryRoute.paramsFrom(bundle!!)
                val stateBuilder = SelectTipCategoryStateBuilder()
                SelectTipCategoryVm(
                    get(),
                    stateBuilder,
                    SelectTipCategoryStore(params.listFactory, stateBuilder, listOf(SelectTipCategoryFilterCommandHandler())),
                    params,
                )
            }
        }
    }
}
