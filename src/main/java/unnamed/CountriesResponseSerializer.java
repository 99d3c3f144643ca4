/*
 * kotlinx.serialization serializer for a two-element structure, an int "count" and a serializable
 * "flags", read into and written from AirportFullInfoDto.Carrier. The element 1 serializer comes
 * lazily from Carrier.serializers. Deserializing loops over decodeElementIndex until it returns -1
 * and records each element it saw in a bitmask, which goes to the Carrier constructor with the
 * decoded values. Serializing writes carrier.code as element 0 and carrier.items as element 1, in
 * that order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CountriesResponseSerializer implements ClassSerializer {
  public static final CountriesResponseSerializer INSTANCE;
  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    CountriesResponseSerializer countriesResponseSerializer = new CountriesResponseSerializer();
    INSTANCE = countriesResponseSerializer;
    // Declares two elements, and the false flags mark both as not optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserFlightStatsShareResponseObj.Countries", countriesResponseSerializer, 2);

    serialDescriptor.addElement("count", false);
    serialDescriptor.addElement("flags", false);

    descriptor = serialDescriptor;
  }

  @Override
  public final Serializer[] childSerializers() {
    // Only index 1 of the lazy serializer array is used, since element 0 is a plain int.
    final LazyValue[] serializers = AirportFullInfoDto.Carrier.serializers;

    return new Serializer[] {
      IntSerializer.INSTANCE,
      (Serializer) serializers[1].getValue()
    };
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    final SerialDescriptor descriptor = CountriesResponseSerializer.descriptor;
    final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    final LazyValue[] serializers = AirportFullInfoDto.Carrier.serializers;
    int limit = 1;
    // Bitmask of the elements seen: bit 1 for element 0 and bit 2 for element 1. Both present
    // gives 3, and only element 1 gives 2.
    int recordId = 0;
    int flags = 0;

    List entries = null;

    while (limit != 0) {
      final int field = beginStructure.decodeElementIndex(descriptor);

      // -1 means no more elements and ends the loop.
      if (field != -1) {
        if (field != 0) {
          if (field != 1) {
            // Any index other than 0 or 1 is rejected.
            throw new UnknownFieldException(field);
          }

          // The previous value is passed in, so a repeated element 1 is decoded with the earlier
          // list as its old value.
          entries = (List) beginStructure.decodeSerializableElement(descriptor, 1, (Serializer) serializers[1].getValue(), entries);

          recordId |= 2;
        } else {
          // Element 0, "count" in the descriptor, is held in the local named flags and becomes
          // Carrier's second constructor argument.
          flags = beginStructure.decodeIntElement(descriptor, 0);
          recordId |= 1;
        }
      } else {
        limit = 0;
      }
    }

    beginStructure.endStructure(descriptor);

    return new AirportFullInfoDto.Carrier(recordId, flags, entries);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(final ValueEncoder encoder, final Object value) {
    final AirportFullInfoDto.Carrier carrier = (AirportFullInfoDto.Carrier) value;
    final SerialDescriptor descriptor = CountriesResponseSerializer.descriptor;
    final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    final LazyValue[] serializers = AirportFullInfoDto.Carrier.serializers;

    beginStructure.encodeIntElement(descriptor, 0, carrier.code);
    beginStructure.encodeSerializableElement(descriptor, 1, (Serializer) serializers[1].getValue(), carrier.items);
    beginStructure.endStructure(descriptor);
  }
}
