/*
 * Serializes FlightSearchAirlineInfo as a six-element structure. Deserialization accepts elements
 * in whatever order the decoder yields them and records each one seen in a bitmask, which it
 * passes to the constructor as seen1. Serialization writes elements in index order. It skips
 * airlineImage when that equals an all-null ConfigSource, unless the encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object FlightSearchSuggestionAirlineInfoSerializer : ClassSerializer<FlightSearchAirlineInfo> {
  override val descriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightSearchSuggestionAirlineInfo", this, 6).apply {
    addElement("id", false)
    addElement("name", false)
    addElement("code", false)
    addElement("displayCode", false)
    // airlineImage is the only element marked optional.
    addElement("airlineImage", true)
    addElement("isActive", false)
  }

  override fun deserialize(decoder: Decoder): FlightSearchAirlineInfo = decoder.beginStructure(descriptor).run {
    var id = 0L
    var name: String? = null
    var code: String? = null
    var displayCode: String? = null
    var airlineImage: Airline.ConfigSource? = null
    var isActive = false
    // Bit i is set when element i is decoded: id sets 1, name sets 2 and isActive sets 32, so all
    // six elements give 63.
    var seen = 0

    var complete = false
    // The decoder returns -1 once the structure has no more elements; any index outside 0 to 5
    // throws UnknownFieldException.
    while (!complete) when (val index = decodeElementIndex(descriptor)) {
        -1 -> complete = true

        1 -> {
        name = decodeStringElement(descriptor, 1)
          seen = seen or 2
        }

        2 -> {
        code = decodeStringElement(descriptor, 2)
          seen = seen or 4
        }

        3 -> {
        displayCode = decodeStringElement(descriptor, 3)
          seen = seen or 8
        }

        4 -> {
        // The previous value is passed in, so a repeated element can be decoded against it.
        airlineImage = decodeNullableSerializableElement(descriptor, 4, BriefAirlineInfoImageSerializer, airlineImage)
          seen = seen or 16
        }

        5 -> {
        isActive = decodeBooleanElement(descriptor, 5)
          seen = seen or 32
        }

        0 -> {
        id = decodeLongElement(descriptor, 0)
          seen = seen or 1
        }

        else -> throw UnknownFieldException(index)
    }

    endStructure(descriptor)
    FlightSearchAirlineInfo(
      seen1 = seen,
      id = id,

      name = name,

      code = code,

      displayCode = displayCode,

      airlineImage = airlineImage,

      isActive = isActive
    )
  }

  override fun serialize(encoder: ValueEncoder, value: FlightSearchAirlineInfo) = encoder.beginStructure(descriptor).run {
    encodeLongElement(descriptor, 0, value.id)
    encodeStringElement(descriptor, 1, value.name)
    encodeStringElement(descriptor, 2, value.code)
    encodeStringElement(descriptor, 3, value.displayCode)
    // airlineImage is written only when the encoder asks for defaults or it differs from an all-null
    // ConfigSource.
    if (shouldEncodeElementDefault(descriptor, 4) || value.airlineImage != Airline.ConfigSource(null, null)) {
      encodeNullableSerializableElement(descriptor, 4, BriefAirlineInfoImageSerializer, value.airlineImage)
    }
    encodeBooleanElement(descriptor, 5, value.isActive)
    endStructure(descriptor)
  }

  /**
   * Serializers are listed in element-index order, 0 to 5.
   */
  override fun childSerializers(): Array<Serializer<*>?> {
    return arrayOf(
      LongSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      BriefAirlineInfoImageSerializer,
      BooleanSerializer,
    )
  }
}
