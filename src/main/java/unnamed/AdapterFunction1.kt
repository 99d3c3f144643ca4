/*
 * Adapts one captured value into a one-argument function chosen by kind: 0 reports whether a tip's
 * id equals the captured RemoveTip action's tipId, 1 hands both to TypeReference.a, and other
 * kinds wrap a Result as RequestCompleted for a captured callback.
 */
package unnamed

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import ru.obletro.domain.airport.tips.AirportTipInfo

public class AdapterFunction1(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val action = captured as UserAirportTips.Action
                (p1 as AirportTipInfo).id == (action as UserAirportTips.Action.RemoveTip).tipId
            }

            1 -> TypeReference.a(captured as TypeReference, p1 as KTypeProjection)

            else -> {
                val callback = captured as (Any?) -> Any?
                callback.invoke(FeatureMessage.RequestCompleted(p1 as Result<*>))
                Unit
            }
        }
    }
}
