package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import kotlin.jvm.functions.Function1

/**
 * Function1 whose work depends on [kind]: it forwards a toggle event, binds a raw query's
 * statement, or forwards a filter update built from a filter item.
 */
class ConfigAdapterFunction(
    private val function: Function1<Any?, Any?>,
    private val kind: Int // 0 = toggle event, 1 = raw query binding, else = filter update
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // The input is ignored here; each call sends a new Toggled event.
            0 -> {
                function(SwitchEvent.Toggled())
                Unit
            }
            // Input must be a SQLiteStatement, or the cast throws ClassCastException.
            1 -> RoomRawQuery.b(function, input as SQLiteStatement)
            else -> {
                val item = input as FilterItemState
                function(
                    FlightStatsPrefsState.FilterUpdated(
                        FilterMapper.map(item),
                        item is FilterItemState.SelectedFilterOption
                    )
                )
                Unit
            }
        }
    }
}
