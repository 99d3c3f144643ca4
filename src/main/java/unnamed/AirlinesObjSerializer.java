/*
 * Converts an airlines statistics object with two nullable fields, total and top, to and from a
 * structured encoding. A static block builds one two-element descriptor that deserialize,
 * serialize and getDescriptor all share. Deserialize reads elements by index until the decoder
 * reports the end. It keeps a bitmask of which fields appeared and passes that mask, with the
 * values, to the object's constructor. Serialize always writes both fields, index 0 then index 1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlinesObjSerializer implements ClassSerializer {
   public static final AirlinesObjSerializer INSTANCE = new AirlinesObjSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The order of the addElement calls fixes the indices: total is 0 and top is 1, matching the
      // decode and encode calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.AirlinesObj", INSTANCE, 2);
      generated.addElement("total", false);
      generated.addElement("top", false);
      descriptor = generated;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Both children are nullable and listed in the same index order as the descriptor.
      return new Serializer[]{BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable(TopObjSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AirlinesObjSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      Integer total = null;
      GetFlightForWidgetStatsObj.AirlinesObj.TopObj top = null;
      // Bit value 1 marks total as read and bit value 2 marks top, so input holding only top
      // yields a mask of 2.
      int seenMask = 0;

      while(reading) {
         // An index of -1 ends the loop; the two known elements may arrive in either order.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               top = (GetFlightForWidgetStatsObj.AirlinesObj.TopObj) composite.decodeNullableSerializableElement(descriptor, 1, TopObjSerializer.INSTANCE, top);
               seenMask |= 2;
            } else {
               total = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, total);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new GetFlightForWidgetStatsObj.AirlinesObj(seenMask, total, top);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      GetFlightForWidgetStatsObj.AirlinesObj airlines = (GetFlightForWidgetStatsObj.AirlinesObj) value;
      SerialDescriptor descriptor = AirlinesObjSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, airlines.total);
      composite.encodeNullableSerializableElement(descriptor, 1, TopObjSerializer.INSTANCE, airlines.top);
      composite.e();
   }
}
