/*
 * A two-way callback whose behaviour depends on which constructor built it. The (data, onChange)
 * constructor sets kind 1. The (onChange, manager) constructor sets kind 0. For kind 0 the
 * argument is a result: it sends onChange a Content event holding the result's value and the
 * manager's current style. For kind 1 the argument is a LazyListScope: it adds one lazy item per
 * entry in the data's item list. Each item is drawn by UserFlightStatsFullItemContent, which
 * receives the same onChange.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.obletro.byair.features.flight_stats.common.FlightStatsRecapStyleManager
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.content.UserFlightStatsFullItemContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.content.UserFlightStatsFullDataContentIndexedContentType
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.content.UserFlightStatsFullDataContentItemType

class RecapContentLambda : (Any?) -> Unit {
    val kind: Int
    val source: Any
    val onChange: Function1<Any?, Unit>

    constructor(data: FullDataScreenState.Data, onChange: Function1<Any?, Unit>) {
        this.kind = 1
        this.source = data
        this.onChange = onChange
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
        0 -> {
            val mgr = source as FlightStatsRecapStyleManager
            // getOrDefault(null) puts null in the event when the result carries no value. The last
            // three event fields are always null here.
            val result = argument as Result2<Any?>
            onChange(
                RecapViewOutEvent.Content(
                    result.getOrDefault(null),
                    mgr.currentStyle.value,
                    null,
                    null,
                    null
                )
            )
        }
        else -> {
            val d = source as FullDataScreenState.Data
            val lazyList = argument as LazyListScope
            val items = d.items

            // With a null key, items are keyed by position. With count equal to the list size,
            // index i renders items[i].
            lazyList.items(
                count = items.size,
                key = null,
                contentType = UserFlightStatsFullDataContentIndexedContentType(UserFlightStatsFullDataContentItemType, items),
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    UserFlightStatsFullItemContent(items, onChange)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        }

    }

    /**
     * The argument order is swapped compared with the data constructor, and that order is what
     * tells the two overloads apart.
     */
    constructor(onChange: Function1<Any?, Unit>, manager: FlightStatsRecapStyleManager) {
        this.kind = 0
        this.onChange = onChange
        this.source = manager
    }
}
