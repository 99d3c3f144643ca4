/*
 * kotlinx.serialization serializer for a route-info record with five fields: a long id, from and
 * to strings, a float percent and a nullable flights reference. One descriptor, built once in the
 * static block, defines the field names and indexes 0 to 4. deserialize, serialize and
 * childSerializers all rely on these indexes, so the three must keep the same order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsRouteInfoSerializer implements ClassSerializer {
   @NotNull
   public static final UserFlightFullStatsRouteInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      UserFlightFullStatsRouteInfoSerializer instance = new UserFlightFullStatsRouteInfoSerializer();
      INSTANCE = instance;
      // The count of 5 must match the addElement calls below, and each false flag marks that
      // element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsRouteInfo", instance, 5);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("from", false);
      serialDescriptor.addElement("to", false);
      serialDescriptor.addElement("percent", false);
      serialDescriptor.addElement("flightsReference", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Order follows element indexes: 0 long, 1 and 2 string, 3 float, 4 the flights reference.
      return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, UserFlightStatsReferenceSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Fields start at defaults and are filled in whatever order the decoder reports indexes.
      boolean reading = true;
      // Each decoded index sets its own bit, bit i for index i, so reading all five fields gives
      // 1|2|4|8|16 = 31. The mask goes to the constructor along with the values.
      int mask = 0;
      float percent = 0.0F;
      UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference flightsReference = null;
      long id = 0L;
      String from = null;
      String to = null;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeLongElement(serialDescriptor, 0);
            mask |= 1;
            break;
         case 1:
            from = composite.decodeStringElement(serialDescriptor, 1);
            mask |= 2;
            break;
         case 2:
            to = composite.decodeStringElement(serialDescriptor, 2);
            mask |= 4;
            break;
         case 3:
            percent = composite.decodeFloatElement(serialDescriptor, 3);
            mask |= 8;
            break;
         case 4:
            // The previous value is passed in so that a repeated index can be merged with it.
            flightsReference = (UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference)composite.decodeNullableSerializableElement(serialDescriptor, 4, UserFlightStatsReferenceSerializer.INSTANCE, flightsReference);
            mask |= 16;
            break;
         default:
            // An index outside 0 to 4 aborts the whole decode.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      // With input holding only id and from, this gets mask 3, null to and flightsReference, and
      // percent 0.0.
      return new UserFlightFullStatsRouteInfo(mask, id, from, to, percent, flightsReference);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UserFlightFullStatsRouteInfo routeInfo = (UserFlightFullStatsRouteInfo) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeLongElement(serialDescriptor, 0, routeInfo.id);
      composite.encodeStringElement(serialDescriptor, 1, routeInfo.from);
      composite.encodeStringElement(serialDescriptor, 2, routeInfo.to);
      composite.encodeFloatElement(serialDescriptor, 3, routeInfo.percent);
      // Elements are written in index order, and a null reference is written as null rather than
      // skipped.
      composite.encodeNullableSerializableElement(serialDescriptor, 4, UserFlightStatsReferenceSerializer.INSTANCE, routeInfo.flightsReference);
      composite.endStructure(serialDescriptor);
   }
}
