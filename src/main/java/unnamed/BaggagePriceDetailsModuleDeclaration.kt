package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsWrapper

/**
 * The baggage price details definitions (BaggagePriceDetailsModule): the sheet's model, made from
 * the route's allowance. kind is the merged declaration's index; the module passes 0.
 */
class BaggagePriceDetailsModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { (params: BaggagePriceDetailsWrapper.Args) -> BaggagePriceDetailsModel(params, get(), get()) }
    }
}
