/*
 * Kotlin serialization serializer for AirportTipInfo.AiGenerationInfo, a structure with one
 * nullable string element named "source". The static block builds the descriptor once. deserialize
 * loops over the element indexes the decoder reports and sets a bit for each element it sees, then
 * passes that mask to the constructor. serialize always writes the element, even when it is null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AiGenerationInfoSerializer implements GeneratedSerializer {
  public static final AiGenerationInfoSerializer INSTANCE = new AiGenerationInfoSerializer();

  @NotNull
  private static final SerialDescriptor descriptor;

  @Override
  public final Serializer[] childSerializers() {
    // One entry, a nullable string serializer, matching element 0.
    return new Serializer[] {BaseHandle.nullable(StringSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    String source = null;
    boolean reading = true;
    // Bit 0 is set when "source" is read, so the constructor gets 1 if it was present and 0 if it
    // was absent.
    int seenMask = 0;
    while(reading) {
      int index = composite.decodeElementIndex(desc);
      // -1 is the decoder's end-of-structure signal and ends the loop.
      if(index == -1) {
        reading = false;
      }
      else {
        // Any index other than 0 aborts the whole decode.
        if(index != 0) {
          throw new UnknownFieldException(index);
        }
        // The current value is passed in as the previous value, so the decoder can handle a
        // repeated field.
        source = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, source);
        seenMask |= 1;
      }
    }
    composite.endStructure(desc);
    return new AirportTipInfo.AiGenerationInfo(seenMask, source);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    AirportTipInfo.AiGenerationInfo value = (AirportTipInfo.AiGenerationInfo)obj;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // Written unconditionally, so a null source is emitted as an explicit null rather than left
    // out.
    composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.source);
    composite.endStructure(desc);
  }

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.tips.AirportTipInfo.AIGenerationInfo", INSTANCE, 1);
    // false declares the element not optional, meaning it has no default.
    serialDesc.addElement("source", false);
    descriptor = serialDesc;
  }
}
