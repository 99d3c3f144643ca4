/*
 * kotlinx.serialization serializer for a storage record holding one nullable flights-info field,
 * info, at index 0. deserialize reads indexes until the decoder signals done and builds the record
 * with mask 1 if info appeared and 0 if not. serialize writes the info element, null included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsFlightsInfoStorageSerializer implements ClassSerializer {
   @NotNull
   public static final UserFlightStatsFlightsInfoStorageSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      UserFlightStatsFlightsInfoStorageSerializer instance = new UserFlightStatsFlightsInfoStorageSerializer();
      INSTANCE = instance;
      // One element, matching the single addElement call; false marks info as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsFlightsInfoStorageDTO", instance, 1);
      serialDescriptor.addElement("info", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Wrapped as nullable because the info value may be null.
      return new Serializer[]{BaseHandle.nullable(FlightsInfoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      UserFlightStatsFlights info = null;
      boolean reading = true;
      int mask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 ends the loop; any index other than 0 is rejected.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            info = (UserFlightStatsFlights)composite.decodeNullableSerializableElement(serialDescriptor, 0, FlightsInfoSerializer.INSTANCE, info);
            // Assigned rather than or-ed since there is only one field; when info is absent, mask
            // stays 0 and info stays null.
            mask = 1;
         }
      }

      composite.endStructure(serialDescriptor);
      return new UserFlightStatsFlightsInfoStorageDTO(mask, info);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UserFlightStatsFlightsInfoStorageDTO storage = (UserFlightStatsFlightsInfoStorageDTO) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeNullableSerializableElement(serialDescriptor, 0, FlightsInfoSerializer.INSTANCE, storage.info);
      composite.endStructure(serialDescriptor);
   }
}
