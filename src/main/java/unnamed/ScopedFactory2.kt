/*
 * Builds objects chosen by kind: 0 gives a TransactionsTabViewModel and any other value gives a
 * LinkOpener, with arguments obtained through p1. The result is typed Any.
 */
package unnamed

import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

 class ScopedFactory2(
     private val kind: Int
) : Function2<bt8, uu7, Any> {
    override fun invoke(p1: bt8, p2: uu7): Any {
        return when (kind) {
            0 -> TransactionsTabViewModel(
                p1.b(null, null, ToggleAirportsFavoriteUseCase::class),
                p1.b(null, null, FavoriteEventsHolder::class),
            )
            else -> LinkOpener(
                bb0.a(p1),
                p1.b(null, null, AnalyticsTrackerUseCase::class),
                p1.b(null, null, LinkDispatcher::class),
            )
        }
    }
}
