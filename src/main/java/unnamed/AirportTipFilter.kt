/*
 * Acts as a one-argument function whose behavior depends on kind: 0 tests whether an
 * AirportTipInfo matches the tip chosen in a captured event, and any other kind passes the
 * captured string and a SemanticsPropertyReceiver to q.
 */
package unnamed

import androidx.compose.material3.q
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.obletro.domain.airport.tips.AirportTipInfo

// Shared body of two lambdas; [kind] picks which one runs.
class AirportTipFilter(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val event = captured as AirportTips.Event
            val info = o as AirportTipInfo
            // The cast expects the event to be TipSelected; any other Event subtype throws
            // ClassCastException instead of returning false.
            info.id == (event as AirportTips.Event.TipSelected).tipId
        }
        else -> q(captured as String, o as SemanticsPropertyReceiver)
    }
}
