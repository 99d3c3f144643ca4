/*
 * Holds the baggage price details screen's navigation arguments, Android resources and a
 * DisplayFormatter as public read-only properties.
 */
package unnamed

import android.content.res.Resources
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsWrapper.Args as BaggagePriceDetailsParams

class BaggagePriceDetailsModel constructor(
    val params: BaggagePriceDetailsParams,
    val resourcesManager: Resources,
    val formatter: DisplayFormatter
)
