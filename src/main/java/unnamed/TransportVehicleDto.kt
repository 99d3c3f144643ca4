/*
 * Serializable transport vehicle record that, when invoked, maps itself to a PublicItem.
 * Invocation converts availability, tags, price info and vehicle type into domain values. The
 * companion holds per-property child serializers, with one lazily built for tags.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class TransportVehicleDto(
    val id: Long,
    val title: String,
    val vehicleType: String?,
    val subtitle: String?,
    val address: String?,
    val url: String?,
    val tags: List<String>?,
    val availability: OptionalIntPair?,
    val info: TextAndStyleProvider?
) : ValueSource3 {
    override operator fun invoke(): PublicItem? {
        val availability = availability?.provideValue()

        // Missing tags map as an empty list.
        val tags = TransportMappers.tagMapper.map(tags ?: emptyList())

        val info = info?.let { info ->
            AirportTransportPriceInfo(
                info.size,
                CurrencyRate.Entry(info.labels.city, info.labels.code)
            )
        }

        // A null or unknown type string gives TransportMode.Other; matching is case-sensitive, so
        // "Bus" also gives Other.
        val vehicleType = when (vehicleType ?: "") {
            "metro" -> TransportMode.Metro
            "taxi" -> TransportMode.Taxi
            "parking" -> TransportMode.Parking
            "bus" -> TransportMode.Bus
            "train" -> TransportMode.Train
            "tram" -> TransportMode.Tram
            "shuttle" -> TransportMode.Shuttle
            else -> TransportMode.Other
        }

        return PublicItem(
            id, title, subtitle, url, address, availability, info, tags, vehicleType
        )
    }

    companion object {
        /**
         * Slots follow constructor order; only the seventh, tags, has a serializer, built lazily.
         */
        @JvmField
        val childSerializers: Array<LazyValue<*>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory4(29)),
            null, null
        )
    }
}
