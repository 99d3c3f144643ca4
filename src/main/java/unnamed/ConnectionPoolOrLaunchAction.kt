/*
 * Runs one of two actions chosen by id. Id 0 returns the result of ConnectionPoolImpl.d for a
 * driver and a string. Any other id launches LoadMapStyleSuspend in a coroutine scope and returns
 * Unit. first and second must match the chosen id's types, or the casts throw ClassCastException.
 */
package unnamed

import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.SQLiteDriver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.byair.core.ui.map.AppMapStyleManager
import ru.obletro.byair.features.flight_trip.share.content.LoadMapStyleSuspend

class ConnectionPoolOrLaunchAction(
    private val id: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {

    override fun invoke(): Any {

        when (id) {
            0 -> {

                return run {
                    ConnectionPoolImpl.d(first as SQLiteDriver, second as String)
                }
            }

            else -> {

                return run {
                    (first as CoroutineScope).launch(block = LoadMapStyleSuspend(second as AppMapStyleManager))
                    // The launched Job is dropped, so callers cannot cancel or await it through
                    // this result.
                    Unit
                }
            }
        }
    }
}
