/*
 * Serializer for SafetyStatusDto.WarningDto, stored as two nullable elements: a ZonedDateTime
 * named "departureTime" and an Int named "delayMinutes". deserialize accepts the elements in
 * whatever order the decoder yields them, sets one bit per element seen, and passes the mask and
 * both values to the constructor. serialize writes both elements, nulls included, taking them from
 * the time and score fields. The names on the wire come from the descriptor, not from those field
 * names.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PredictionResponseSerializer implements GeneratedSerializer {
  public static final PredictionResponseSerializer INSTANCE = new PredictionResponseSerializer();

  @NotNull
  private static final SerialDescriptor descriptor;

  @Override
  public final Serializer[] childSerializers() {
    // The order matches the element indexes: 0 is the date-time and 1 is the integer, both
    // nullable.
    return new Serializer[] {BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE), BaseHandle.nullable(IntSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    ZonedDateTime departureTime = null;
    boolean reading = true;
    // Bit 0 means departureTime was seen and bit 1 means delayMinutes was seen. For example, input
    // holding only delayMinutes gives mask 2, and both fields give 3.
    int seenMask = 0;
    // Typed as Object so it can be passed back as the previous value. It is cast to Integer only
    // at construction.
    Object delayMinutes = null;
    while(reading) {
      int index = composite.decodeElementIndex(desc);
      switch(index) {
        case -1: {
          reading = false;
          break;
        }
        case 0: {
          departureTime = (ZonedDateTime)composite.decodeNullableSerializableElement(desc, 0, ZonedDateTimeSerializer.INSTANCE, departureTime);
          seenMask |= 1;
          break;
        }
        case 1: {
          delayMinutes = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, delayMinutes);
          seenMask |= 2;
          break;
        }
        default: {
          // Any index outside 0..1 aborts with UnknownFieldException.
          throw new UnknownFieldException(index);
        }
      }
    }

    // Called once after the end signal, so the decoder can close the structure.
    composite.endStructure(desc);
    return new SafetyStatusDto.WarningDto(seenMask, departureTime, ((Integer)delayMinutes));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    SafetyStatusDto.WarningDto value = (SafetyStatusDto.WarningDto)obj;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // The time field maps to element departureTime, and score maps to delayMinutes.
    composite.encodeNullableSerializableElement(desc, 0, ZonedDateTimeSerializer.INSTANCE, value.time);
    composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.score);
    composite.endStructure(desc);
  }

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.DelayPredictResponseObj.PredictionResponseObj", INSTANCE, 2);
    // false means neither element is optional, so neither has a default.
    serialDesc.addElement("departureTime", false);
    serialDesc.addElement("delayMinutes", false);
    descriptor = serialDesc;
  }
}
