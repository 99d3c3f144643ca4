/*
 * Converts UserFlightFullStatsAirlineInfo to and from kotlinx.serialization formats through four
 * indexed elements: id, name, image and flightsReference. Decoding records in a bit mask which
 * elements were present and passes that mask to the class constructor. Encoding writes id, name
 * and flightsReference every time, and writes image only under the condition checked before it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object UserFlightFullStatsAirlineInfoSerializer : GeneratedSerializer<UserFlightFullStatsAirlineInfo> {
  /**
   * Element order fixes the indexes 0 to 3 used in both directions and in childSerializers; only
   * image is marked optional.
   */
  override public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsAirlineInfo", this, 4).apply {
    addElement("id", false)
    addElement("name", false)
    addElement("image", true)
    addElement("flightsReference", false)
  }

  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer,
      StringSerializer, BriefAirlineInfoImageSerializer, UserFlightStatsReferenceSerializer)

  override public fun deserialize(decoder: Decoder): UserFlightFullStatsAirlineInfo {
    val desc = descriptor
    var id : Long = 0L
    var name : String? = null
    var image : AirlineCode.AirlineImage? = null
    var flightsReference : UserFlightStats.UserFlightStatsFlightsReference? = null
    var seen: Int = 0
    var reading = true
    val input = decoder.beginStructure(desc)
    // Reads elements in whatever order the format gives them until index -1 ends the structure;
    // any other unknown index throws UnknownFieldException.
    while (reading) {
      when(val index = input.decodeElementIndex(desc)){
        -1->reading= false
        // Each element sets its own bit, so a payload with everything except image yields 0x01 |
        // 0x02 | 0x08 = 11.
        0->{seen = seen or 0x00000001
          id = input.decodeLongElement(desc, 0)
          }
        1->{seen = seen or 0x00000002
          name = input.decodeStringElement(desc, 1)
          }
        2->{seen = seen or 0x00000004
          image = input.decodeSerializableElement(desc, 2,
              BriefAirlineInfoImageSerializer, image)
          }
        3->{seen = seen or 0x00000008
          flightsReference = input.decodeSerializableElement(desc, 3,
              UserFlightStatsReferenceSerializer, flightsReference)
          }
        else->throw UnknownFieldException(index)}
    }
    input.endStructure(desc)
    // The seen mask lets the class check required fields and fill defaults
    return UserFlightFullStatsAirlineInfo(seen, id, name, image, flightsReference)
  }

  override public fun serialize(encoder: Encoder, `value`: UserFlightFullStatsAirlineInfo): Unit {
    val output = encoder.beginStructure(descriptor)
    val id: Long = value.id
    val image: AirlineCode.AirlineImage = value.image
    output.encodeLongElement(descriptor, 0, id)
    output.encodeStringElement(descriptor, 1, value.name)
    // An image equal to AirlineImage(null, null) is left out unless B() is true, which matches its
    // optional flag in the descriptor.
    if (output.B() || image != AirlineCode.AirlineImage(null, null)) {
      output.encodeSerializableElement(descriptor, 2, BriefAirlineInfoImageSerializer, image)
    }
    output.encodeSerializableElement(descriptor, 3, UserFlightStatsReferenceSerializer, value.flightsReference)
    output.e()
  }
}
