/*
 * Serializable pair of FlightStatusInfo sources, combined in order into a RoutePair.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReferencePairSource (
    val first: FlightStatusInfo,
    val second: FlightStatusInfo,
) : ValueSource3 {
    override fun provideValue() = SearchHistory.RoutePair(
        first.provideValue(),
        second.provideValue()
    )
}
