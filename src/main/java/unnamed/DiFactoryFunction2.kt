/*
 * Dispatches a two-argument call to one of four builders by the variant fixed at construction,
 * casting the untyped arguments to what that builder needs. Variants 1 and up read the receiver as
 * a DiScope. Variant 0 forwards a Composer and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import ru.obletro.byair.core.ui.flight_list_item.flight_details.`ComposableSingletons$FlightDetailsFlightListItemKt`
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsStorage
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase

// Several two-argument factory and composable lambdas, picked by variant
class DiFactoryFunction2(val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Any variant other than 0, 1 or 2, negatives included, builds a ScopedService. A receiver of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (variant) {
        0 -> `ComposableSingletons$FlightDetailsFlightListItemKt`.a(receiver as Composer, argument as Int)
        1 -> UserFlightBriefStatsStorage(ScopeContext.context(receiver as DiScope))
        2 -> FlightSuggestionsProvider(
            (receiver as DiScope).resolve(null, null, SearchFlightsSuggestionsUseCase::class) as SearchFlightsSuggestionsUseCase
        )
        else -> ScopedService(
            (receiver as DiScope).resolve(null, null, ServiceDependency::class) as ServiceDependency
        )
    }
}
