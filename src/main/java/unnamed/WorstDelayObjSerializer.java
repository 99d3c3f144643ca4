/*
 * Converts a ten-field worst-delay record to and from kotlinx.serialization formats. The static
 * block fixes element indices 0 to 9, and only airlineDarkSquareImage is optional;
 * childSerializers gives one serializer per index, with nullable wrappers on elements 5, 6 and 9.
 * deserialize fills locals in whatever order the decoder yields indices and sets one mask bit per
 * index seen, then hands the mask and the values to the record constructor. serialize writes every
 * element in index order, except a null airlineDarkSquareImage when defaults are not encoded.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WorstDelayObjSerializer implements ClassSerializer {
  /**
   * Declared before the static block, so it is already set when the block passes it to the
   * descriptor; Java runs static initializers in textual order.
   */
  public static final WorstDelayObjSerializer INSTANCE = new WorstDelayObjSerializer();

  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    // The element count 10 must match the addElement calls and the indices that deserialize and
    // serialize use.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsDelayObj.WorstDelayObj", INSTANCE, 10);
    serialDescriptor.addElement("code", false);
    serialDescriptor.addElement("delay", false);
    serialDescriptor.addElement("depCode", false);
    serialDescriptor.addElement("arrCode", false);
    serialDescriptor.addElement("airlineName", false);
    serialDescriptor.addElement("airlineSquareImage", false);
    serialDescriptor.addElement("airlineDarkSquareImage", true);
    serialDescriptor.addElement("date", false);
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("codeshareId", false);
    descriptor = serialDescriptor;
  }

  @Override
  @NotNull
  public final Serializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new Serializer[] { stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), LocalDateSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE) };
  }

  @Override
  @NotNull
  public final Object deserialize(@NotNull Decoder decoder) {
    // Bit n of mask is set when element n is read; fields that are never read keep their starting
    // values, which are 0 for delay and id and null for the rest.
    int mask = 0;
    long id = 0L;
    LocalDate date = null;
    Long codeshareId = null;
    String airlineDarkSquareImage = null;
    String airlineSquareImage = null;
    int delay = 0;
    String airlineName = null;
    String arrCode = null;
    String depCode = null;
    String code = null;
    boolean running = true;
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    while (running) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        // -1 is the decoder's signal that no elements remain.
        case -1:
          running = false;
          continue;
        case 0:
          code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          mask |= 0x1;
          continue;
        case 1:
          delay = compositeDecoder.decodeIntElement(serialDescriptor, 1);
          mask |= 0x2;
          continue;
        case 2:
          depCode = compositeDecoder.decodeStringElement(serialDescriptor, 2);
          mask |= 0x4;
          continue;
        case 3:
          arrCode = compositeDecoder.decodeStringElement(serialDescriptor, 3);
          mask |= 0x8;
          continue;
        case 4:
          airlineName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
          mask |= 0x10;
          continue;
        case 5:
          // Nullable elements pass the previous value back in, while required strings and
          // primitives use the typed decode calls.
          airlineSquareImage = (String) compositeDecoder.decodeNullableElement(serialDescriptor, 5, StringSerializer.INSTANCE, airlineSquareImage);
          mask |= 0x20;
          continue;
        case 6:
          airlineDarkSquareImage = (String) compositeDecoder.decodeNullableElement(serialDescriptor, 6, StringSerializer.INSTANCE, airlineDarkSquareImage);
          mask |= 0x40;
          continue;
        case 7:
          date = (LocalDate) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, LocalDateSerializer.INSTANCE, date);
          mask |= 0x80;
          continue;
        case 8:
          id = compositeDecoder.decodeLongElement(serialDescriptor, 8);
          mask |= 0x100;
          continue;
        case 9:
          codeshareId = (Long) compositeDecoder.decodeNullableElement(serialDescriptor, 9, LongSerializer.INSTANCE, codeshareId);
          mask |= 0x200;
          continue;
        // An index outside 0 to 9 throws UnknownFieldException.
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Example: an input with every element except airlineDarkSquareImage gives mask 0x3BF, which
    // is 0x3FF without bit 0x40.
    return new UserStatsDelayObj.WorstDelayObj(mask, code, delay, depCode, arrCode, airlineName, airlineSquareImage, airlineDarkSquareImage, date, id, codeshareId);
  }

  @Override
  @NotNull
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(@NotNull ValueEncoder valueEncoder, @NotNull Object object) {
    UserStatsDelayObj.WorstDelayObj value = (UserStatsDelayObj.WorstDelayObj) object;
    SerialDescriptor serialDescriptor = getDescriptor();
    CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
    String str1 = value.code;
    String str2 = value.airlineDarkSquareImage;
    compositeEncoder.encodeStringElement(serialDescriptor, 0, str1);
    compositeEncoder.encodeIntElement(serialDescriptor, 1, value.delay);
    compositeEncoder.encodeStringElement(serialDescriptor, 2, value.depCode);
    compositeEncoder.encodeStringElement(serialDescriptor, 3, value.arrCode);
    compositeEncoder.encodeStringElement(serialDescriptor, 4, value.airlineName);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Element 5 is required yet nullable, so a null is written out explicitly rather than skipped.
    compositeEncoder.encodeNullableElement(serialDescriptor, 5, stringSerializer, value.airlineSquareImage);
    // This is the only optional element: a null is left out unless shouldEncodeElementDefault
    // returns true.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || str2 != null) {
      compositeEncoder.encodeNullableElement(serialDescriptor, 6, stringSerializer, str2);
    }
    // date goes through LocalDateSerializer, matching index 7 in childSerializers.
    compositeEncoder.encodeSerializableElement(serialDescriptor, 7, LocalDateSerializer.INSTANCE, value.date);
    compositeEncoder.encodeLongElement(serialDescriptor, 8, value.id);
    compositeEncoder.encodeNullableElement(serialDescriptor, 9, LongSerializer.INSTANCE, value.codeshareId);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
