/*
 * Function object holding two selectors, chosen by kind. Kind 0 copies a search state with a new
 * flight code, and every other kind passes a serial descriptor and an index to a helper.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

class SelectorLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // This throws ClassCastException unless target is a FlightCodeChanged effect and
                // p1 is a FlightsSearchStateInfo.
                val effect = target as FlightsSearchFeature.SearchEffect
                val state = p1 as FlightsSearchStateInfo
                state.copy(
                    flightNumber = (effect as FlightsSearchFeature.SearchEffect.FlightCodeChanged).flightCode,
                )
            }
            else -> {
                // In this branch p1 must be an Int index.
                val descriptor = target as SerialDescriptor
                val index = p1 as Int
                PluginGeneratedSerialDescriptorKt.a(descriptor, index)
            }
        }
}
