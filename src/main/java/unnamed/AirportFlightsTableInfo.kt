/*
 * Holds the arrival and departure lists of a serialized model. The init block stops construction
 * when either of the two required fields was not read. Equality, hashing and the text form cover
 * both lists.
 */
package unnamed

@SerialModel
class AirportFlightsTableInfo(
    seenFields: Int,
    @JvmField val arrivals: List<*>,
    @JvmField val departures: List<*>,
) {
    init {
        // Both fields are required; the bit mask records which ones were read.
        if (3 != (seenFields and 3)) {
            // Example: seenFields = 1 gives 1 and 3 = 1, which is not 3, so the missing field is
            // reported against the serializer's descriptor.
            SerialErrors.throwMissingFields(seenFields, 3, AirportFlightsTableInfoSerializer.INSTANCE.descriptor)
            // Reached only if the call above returns, so construction never finishes with a field
            // missing.
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AirportFlightsTableInfo) return false

        if (arrivals != other.arrivals) return false

        if (departures != other.departures) return false

        return true
    }

    override fun hashCode(): Int = arrivals.hashCode() * 31 + departures.hashCode()

    override fun toString(): String = "AirportFlightsTableInfo(arrivals=$arrivals, departures=$departures)"

    companion object {
        /**
         * One lazily built list serializer per field, in the order the fields are declared.
         */
        @JvmField
        val SERIALIZERS: Array<LazyRef> =
            arrayOf(
                LazyValues.create(
                    LazyMode.PUBLICATION,
                    ListSerializerFactory(14),
                ),
                LazyValues.create(
                    LazyMode.PUBLICATION,
                    ListSerializerFactory(15),
                ),
            )
    }
}
