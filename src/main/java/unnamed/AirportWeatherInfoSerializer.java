/*
 * Reads and writes StatusInfo values as a four-element structure (state, description, temperature,
 * isNight) through the kotlinx.serialization encoder and decoder API. The descriptor is built once
 * in the static block and fixes the element names and indices that childSerializers, serialize and
 * deserialize all rely on. Elements 0 and 2 take their serializers from
 * StatusInfo.childSerializers, resolved lazily on each use. Element 1 uses the string serializer
 * and element 3 the boolean one. While decoding, deserialize records which elements arrived in a
 * bit mask that it hands to the StatusInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportWeatherInfoSerializer implements ClassSerializer {

  /**
   * Declared before the static block, so the descriptor built there receives a non-null instance.
   */
  public static final AirportWeatherInfoSerializer instance = new AirportWeatherInfoSerializer();

  @NotNull
  private static final SerialDescriptor descriptor;

  @Override
  public final Serializer[] childSerializers() {
    LazyValue[] serializers = StatusInfo.childSerializers;
    // The array order must match the descriptor indices 0 to 3, because callers pair serializers
    // with elements by position.
    return new Serializer[]{(Serializer) serializers[0].getValue(), StringSerializer.INSTANCE, (Serializer) serializers[2].getValue(), BooleanSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor1 = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
    LazyValue[] serializers = StatusInfo.childSerializers;
    // Bit 1 << index is set for each decoded element; for example, input carrying only state and
    // isNight gives 1 | 8 = 9.
    int mask = 0;
    boolean isNight = false;
    StatusColor state = null;
    String description = null;
    FlightSerialMeta.TileCoords temperature = null;
    boolean reading = true;

    while (reading) {
      // -1 means the structure has no more elements and ends the loop; any index other than 0 to 3
      // throws UnknownFieldException.
      int index = compositeDecoder.decodeElementIndex(descriptor1);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                throw new UnknownFieldException(index);
              }

              isNight = compositeDecoder.decodeBooleanElement(descriptor1, 3);
              mask |= 8;
            } else {
              // Passes the temperature already read (null the first time) as the previous value,
              // so a repeated element goes through the decoder again.
              temperature = (FlightSerialMeta.TileCoords) compositeDecoder.decodeSerializableElement(descriptor1, 2, (Serializer) serializers[2].getValue(), temperature);
              mask |= 4;
            }
          } else {
            description = compositeDecoder.decodeStringElement(descriptor1, 1);
            mask |= 2;
          }
        } else {
          state = (StatusColor) compositeDecoder.decodeSerializableElement(descriptor1, 0, (Serializer) serializers[0].getValue(), state);
          mask |= 1;
        }
      } else {
        reading = false;
      }
    }

    // endStructure runs only after the loop has consumed every element, and before the value is
    // built.
    compositeDecoder.endStructure(descriptor1);
    return new StatusInfo(mask, state, description, temperature, isNight);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object o) {
    StatusInfo value = (StatusInfo) o;
    SerialDescriptor descriptor1 = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
    LazyValue[] serializers = StatusInfo.childSerializers;
    // All four elements are written every time, in index order, because none of them was
    // registered as optional.
    compositeEncoder.encodeSerializableElement(descriptor1, 0, (Serializer) serializers[0].getValue(), value.state);
    compositeEncoder.encodeStringElement(descriptor1, 1, value.description);
    compositeEncoder.encodeSerializableElement(descriptor1, 2, (Serializer) serializers[2].getValue(), value.temperature);
    compositeEncoder.encodeBooleanElement(descriptor1, 3, value.isNight);
    compositeEncoder.endStructure(descriptor1);
  }

  static {
    // Four elements are declared; addElement's false argument marks each one as required, and the
    // order of the calls sets the indices 0 to 3.
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportWeatherInfo", instance, 4);
    generatedDescriptor.addElement("state", false);
    generatedDescriptor.addElement("description", false);
    generatedDescriptor.addElement("temperature", false);
    generatedDescriptor.addElement("isNight", false);
    descriptor = generatedDescriptor;
  }
}
