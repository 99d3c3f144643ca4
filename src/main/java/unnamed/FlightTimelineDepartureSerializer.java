/*
 * Serializes FlightEvent.Departure with kotlinx.serialization as a structure of seven indexed
 * elements: startTime, endTime, nullable realEndTime, isOverdue, nullable departureGate and
 * seatNumber, and seatType. The static block builds the shared descriptor, which names those
 * fields in index order. serialize writes every element in that order, while deserialize accepts
 * elements in whatever order the decoder yields them. childSerializers lists the per-element
 * serializers under the same indices. The seatType serializer is taken lazily from slot 6 of
 * Departure.$childSerializers; the rest are fixed singletons.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimelineDepartureSerializer implements ClassSerializer {
   /**
    * Singleton instance; the static block also passes it to the descriptor as the owning
    * serializer.
    */
   @NotNull
   public static final FlightTimelineDepartureSerializer INSTANCE = new FlightTimelineDepartureSerializer();
   @NotNull
   private static final StructureDescriptor descriptor;

   @Override
   public final StructureDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes all seven elements in index order; the three nullable ones go through the nullable
    * encoders, so a null value is accepted there.
    */
   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FlightEvent.Departure departure = (FlightEvent.Departure)value;
      StructureDescriptor desc = descriptor;
      StructureEncoder composite = encoder.beginStructure(desc);
      LazyValue[] serializers = FlightEvent.Departure.$childSerializers;
      ZonedDateTimeSerializer dateSerializer = ZonedDateTimeSerializer.INSTANCE;
      composite.encodeSerializableElement(desc, 0, dateSerializer, departure.startTime);
      composite.encodeSerializableElement(desc, 1, dateSerializer, departure.endTime);
      composite.encodeNullableSerializableElement(desc, 2, dateSerializer, departure.realEndTime);
      composite.encodeBooleanElement(desc, 3, departure.isOverdue);
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(desc, 4, stringSerializer, departure.departureGate);
      composite.encodeNullableSerializableElement(desc, 5, stringSerializer, departure.seatNumber);
      // Element 6's serializer comes from lazy slot 6 of Departure.$childSerializers and is
      // resolved on each call.
      composite.encodeSerializableElement(desc, 6, (ElementSerializer)serializers[6].getValue(), departure.seatType);
      composite.endStructure(desc);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      StructureDescriptor desc = descriptor;
      StructureDecoder composite = decoder.beginStructure(desc);
      LazyValue[] serializers;
      serializers = FlightEvent.Departure.$childSerializers;
      boolean isOverdue = false;
      ZonedDateTime startTime = null;
      ZonedDateTime endTime = null;
      ZonedDateTime realEndTime = null;
      String departureGate = null;
      String seatNumber = null;
      SeatType seatType = null;
      // Bit i is set when element i is decoded: if only startTime, endTime and isOverdue arrive,
      // the mask is 1|2|8 = 11, and all seven give 127.
      int bitMask = 0;
      boolean shouldContinue = true;

      while (shouldContinue) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 is the decoder's signal that no elements remain.
            case -1:
               shouldContinue = false;
               break;
            case 0:
               // The current value is passed as the previous value; if the same index arrives
               // twice, the later decode replaces the earlier one.
               startTime = (ZonedDateTime)composite.decodeSerializableElement(desc, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
               bitMask |= 1;
               break;
            case 1:
               endTime = (ZonedDateTime)composite.decodeSerializableElement(desc, 1, ZonedDateTimeSerializer.INSTANCE, endTime);
               bitMask |= 2;
               break;
            case 2:
               realEndTime = (ZonedDateTime)composite.decodeNullableSerializableElement(desc, 2, ZonedDateTimeSerializer.INSTANCE, realEndTime);
               bitMask |= 4;
               break;
            case 3:
               isOverdue = composite.decodeBooleanElement(desc, 3);
               bitMask |= 8;
               break;
            case 4:
               departureGate = (String)composite.decodeNullableSerializableElement(desc, 4, StringValueSerializer.INSTANCE, departureGate);
               bitMask |= 16;
               break;
            case 5:
               seatNumber = (String)composite.decodeNullableSerializableElement(desc, 5, StringValueSerializer.INSTANCE, seatNumber);
               bitMask |= 32;
               break;
            case 6:
               seatType = (SeatType)composite.decodeSerializableElement(desc, 6, (ElementSerializer)serializers[6].getValue(), seatType);
               bitMask |= 64;
               break;
            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // The mask goes to the constructor ahead of the values; elements that never arrived are
      // still null, or false for isOverdue.
      return new FlightEvent.Departure(
         bitMask, startTime, endTime, realEndTime, isOverdue, departureGate, seatNumber, seatType
      );
   }

   @Override
   public final ElementSerializer[] childSerializers() {
      LazyValue[] serializers;
      serializers = FlightEvent.Departure.$childSerializers;
      // Listed in descriptor index order, with nullable wrappers for realEndTime, departureGate
      // and seatNumber.
      return new ElementSerializer[]{
         ZonedDateTimeSerializer.INSTANCE,
         ZonedDateTimeSerializer.INSTANCE,
         BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE),
         BooleanValueSerializer.INSTANCE,
         BaseHandle.nullable(StringValueSerializer.INSTANCE),
         BaseHandle.nullable(StringValueSerializer.INSTANCE),
         (ElementSerializer)serializers[6].getValue()
      };
   }

   static {
      // The count 7 must equal the number of fields added below.
      GeneratedStructureDescriptor generated = new GeneratedStructureDescriptor("ru.obletro.domain.flights.FlightTimelineState.Departure", INSTANCE, 7);
      // The order of these calls fixes element indices 0 to 6, which serialize, deserialize and
      // childSerializers hard-code.
      generated.addField("startTime", false);
      generated.addField("endTime", false);
      generated.addField("realEndTime", false);
      generated.addField("isOverdue", false);
      generated.addField("departureGate", false);
      generated.addField("seatNumber", false);
      generated.addField("seatType", false);
      descriptor = generated;
   }
}
