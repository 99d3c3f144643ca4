/*
 * Serializes and deserializes a FlightTimelineState.Scheduled value as a four-element structure:
 * endTime, uiEndTime, rules and departureTerminal. A single descriptor and instance are built once
 * in the static block and shared by every call. Times go through ZonedDateTimeSerializer, while
 * the rules serializer is taken lazily from slot 2 of Scheduled.lazyChildSerializers, so
 * childSerializers, deserialize and serialize all read that same slot. Element indices 0 to 3
 * follow the order of the addElement calls and are used the same way in both directions.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ArrivedSerializer implements ClassSerializer {
   public static final ArrivedSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      ArrivedSerializer instance = new ArrivedSerializer();
      INSTANCE = instance;
      // The element count 4 must equal the number of addElement calls below; each element is
      // registered as non-optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.Scheduled", instance, 4);
      desc.addElement("endTime", false);
      desc.addElement("uiEndTime", false);
      desc.addElement("rules", false);
      desc.addElement("departureTerminal", false);
      descriptor = desc;
   }

   @Override
   public Serializer[] childSerializers() {
      // Only the rules serializer comes from the lazy array; the other children are fixed
      // singletons.
      LazyValue rulesSerializer = FlightTimelineState.Scheduled.lazyChildSerializers[2];
      return new Serializer[]{ZonedDateTimeSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, BaseHandle.wrapForSerialization((Serializer)rulesSerializer.getValue()), BaseHandle.wrapForSerialization(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      LazyValue[] serializers = FlightTimelineState.Scheduled.lazyChildSerializers;
      boolean reading = true;
      // Bit mask of elements read: 1 endTime, 2 uiEndTime, 4 rules, 8 departureTerminal. For input
      // holding only endTime and departureTerminal it ends as 9, and it is handed to the Scheduled
      // constructor.
      int seen = 0;
      ZonedDateTime endTime = null;
      ZonedDateTime uiEndTime = null;
      FlightTimelineState.CheckInRules rules = null;
      String departureTerminal = null;

      int bit;
      // Reads elements in whatever order the decoder reports them until it returns -1; any index
      // above 3 throws UnknownFieldException.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     bit = 8;
                     departureTerminal = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, departureTerminal);
                  } else {
                     bit = 4;
                     rules = (FlightTimelineState.CheckInRules)input.decodeNullableSerializableElement(desc, 2, (Serializer)serializers[2].getValue(), rules);
                  }

                  seen |= bit;
               } else {
                  uiEndTime = (ZonedDateTime)input.decodeSerializableElement(desc, 1, ZonedDateTimeSerializer.INSTANCE, uiEndTime);
                  seen |= 2;
               }
            } else {
               endTime = (ZonedDateTime)input.decodeSerializableElement(desc, 0, ZonedDateTimeSerializer.INSTANCE, endTime);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new FlightTimelineState.Scheduled(seen, endTime, uiEndTime, rules, departureTerminal);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      FlightTimelineState.Scheduled scheduled = (FlightTimelineState.Scheduled)value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      LazyValue[] serializers = FlightTimelineState.Scheduled.lazyChildSerializers;
      // Writes all four elements in index order; rules and departureTerminal use the nullable
      // element call, so a null in either is still written.
      output.encodeSerializableElement(desc, 0, ZonedDateTimeSerializer.INSTANCE, scheduled.endTime);
      output.encodeSerializableElement(desc, 1, ZonedDateTimeSerializer.INSTANCE, scheduled.uiEndTime);
      output.encodeNullableSerializableElement(desc, 2, (Serializer)serializers[2].getValue(), scheduled.rules);
      output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, scheduled.departureTerminal);
      output.endStructure(desc);
   }
}
