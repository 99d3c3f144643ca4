/*
 * Converts FlightDetailsInfo.AirlineDetailsInfo to and from a structured encoding of four
 * elements: socials, allianceName, baggageAllowances and tips. A static descriptor, built when the
 * class loads, fixes their index order, and serialize, deserialize and childSerializers all rely
 * on it. Elements 0 and 1 use nullable string serializers, while 2 and 3 take serializers from the
 * lazy childSerializers array at the same indices.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlineDetailsInfoSerializer implements ClassSerializer {

  /**
   * Declared before the static block, so it is already set when that block passes it to the
   * descriptor constructor; moving it below would pass null.
   */
  public static final AirlineDetailsInfoSerializer INSTANCE = new AirlineDetailsInfoSerializer();

  /**
   * Assigned only in the static block; the order of its element names gives the indices used by
   * every method here.
   */
  @NotNull
  private static final SerialDescriptor descriptor;

  @Override
  public final Serializer[] childSerializers() {
    final LazyValue[] kSerializerArr = FlightDetailsInfo.AirlineDetailsInfo.childSerializers;
    // Order matches the descriptor indices, and only the first two are wrapped as nullable, like
    // the encode and decode calls for elements 0 and 1.
    return new Serializer[] { BaseHandle.nullable(StringSerializer2.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), (Serializer) kSerializerArr[2].getValue(), (Serializer) kSerializerArr[3].getValue() };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    final SerialDescriptor descriptor = AirlineDetailsInfoSerializer.descriptor;
    final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    final LazyValue[] kSerializerArr = FlightDetailsInfo.AirlineDetailsInfo.childSerializers;
    FlightDetailsAirlineSocialsInfo flightDtailsAirlineSocialsInfo = null;
    String s = null;
    List list = null;
    List list2 = null;
    // Bit mask of the elements read, with bit 1 for index 0 and 2, 4 and 8 for the rest; reading
    // only socials and tips gives 1 | 8 = 9.
    int i = 0;
    // Loop flag, cleared when decodeElementIndex returns -1 at the end of the structure.
    int i2 = 1;
    while (i2 != 0) {
      final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex != 0) {
          if (decodeElementIndex != 1) {
            if (decodeElementIndex != 2) {
              if (decodeElementIndex != 3) {
                // An index outside 0..3 stops decoding with an exception rather than being
                // skipped.
                throw new UnknownFieldException(decodeElementIndex);
              }
              // The earlier value is passed in, in case the element appears twice.
              list2 = (List) beginStructure.decodeSerializableElement(descriptor, 3, (Serializer) kSerializerArr[3].getValue(), list2);
              i |= 8;
            }
            else {
              list = (List) beginStructure.decodeSerializableElement(descriptor, 2, (Serializer) kSerializerArr[2].getValue(), list);
              i |= 4;
            }
          }
          else {
            s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
            i |= 2;
          }
        }
        else {
          flightDtailsAirlineSocialsInfo = (FlightDetailsAirlineSocialsInfo) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer2.INSTANCE, flightDtailsAirlineSocialsInfo);
          i |= 1;
        }
      }
      else {
        i2 = 0;
      }
    }
    beginStructure.endStructure(descriptor);
    return new FlightDetailsInfo.AirlineDetailsInfo(i, flightDtailsAirlineSocialsInfo, s, list, list2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object o) {
    final FlightDetailsInfo.AirlineDetailsInfo airlineDetailsInfo = (FlightDetailsInfo.AirlineDetailsInfo) o;
    final SerialDescriptor descriptor = AirlineDetailsInfoSerializer.descriptor;
    final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    final LazyValue[] kSerializerArr = FlightDetailsInfo.AirlineDetailsInfo.childSerializers;
    // Written in index order 0 to 3, the same order as the descriptor.
    beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer2.INSTANCE, airlineDetailsInfo.socials);
    beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, airlineDetailsInfo.allianceName);
    beginStructure.encodeSerializableElement(descriptor, 2, (Serializer) kSerializerArr[2].getValue(), airlineDetailsInfo.baggageAllowances);
    beginStructure.encodeSerializableElement(descriptor, 3, (Serializer) kSerializerArr[3].getValue(), airlineDetailsInfo.tips);
    beginStructure.e();
  }

  static {
    final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsInfo.AirlineDetailsInfo", AirlineDetailsInfoSerializer.INSTANCE, 4);
    // The false flag marks each element as required, not optional.
    pluginGeneratedSerialDescriptor.addElement("socials", false);
    pluginGeneratedSerialDescriptor.addElement("allianceName", false);
    pluginGeneratedSerialDescriptor.addElement("baggageAllowances", false);
    pluginGeneratedSerialDescriptor.addElement("tips", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
