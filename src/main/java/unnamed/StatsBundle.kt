package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class StatsBundle(
    val items: List<*>,
    val tags: List<*>,
    val meta: StatsMeta?
) : ValueSource3 {

    /**
     * Metric tags join the mapped items and the mapped tags in that order; a missing meta yields
     * empty layout and sort lists.
     */
    override fun provideValue(): AirportFullInfo.AirportTransportInfo {
        return AirportFullInfo.AirportTransportInfo(
            metricTags = toDomain(items) + toDomain(tags),
            layoutTags = meta?.items ?: emptyList(),
            sortTags = meta?.tags ?: emptyList()
        )
    }

    @KotlinxSerializable
    class StatsMeta(val items: List<*>, val tags: List<*>)
}
