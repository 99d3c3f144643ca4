/*
 * Reads and writes a volume stats object with three required elements: two ints and a nested
 * flight object. The static descriptor fixes the element order, and its indices 0, 1 and 2 are the
 * ones both deserialize and serialize use. deserialize loops over the element indices the decoder
 * reports, collecting values and a bitmask of those seen, then builds the object; serialize always
 * writes all three in order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class VolumeResponseObjSerializer implements ClassSerializer {
   public static final VolumeResponseObjSerializer INSTANCE = new VolumeResponseObjSerializer();

   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The element count 3 must match the three addElement calls below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj", INSTANCE, 3);
      // The false flag marks each element as required rather than optional.
      generatedDescriptor.addElement("flightsCount", false);
      generatedDescriptor.addElement("longestFlight", false);
      generatedDescriptor.addElement("flight", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Order matches the descriptor's element order: two ints, then the flight serializer.
      return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, FlightDetailsSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = VolumeResponseObjSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj.FlightResponseObj flight = null;
      boolean decoding = true;
      // Bit 1 marks flightsCount, bit 2 longestFlight and bit 4 flight, so a complete read ends
      // with mask 7.
      int seenFields = 0;
      int flightsCount = 0;
      int longestFlight = 0;

      while (decoding) {
         int index = beginStructure.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's signal that no elements remain.
            case -1:
               decoding = false;
               break;
            case 0:
               // A repeated key overwrites the earlier int; the mask bit is simply set again.
               flightsCount = beginStructure.decodeIntElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               longestFlight = beginStructure.decodeIntElement(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               // The current flight value is passed as the previous value, so a repeated flight
               // key is decoded with the earlier one available.
               flight = (GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj.FlightResponseObj) beginStructure.decodeSerializableElement(descriptor, 2, FlightDetailsSerializer.INSTANCE, flight);
               seenFields |= 4;
               break;
            default:
               // Any index outside the descriptor's three elements ends decoding with
               // UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      beginStructure.endStructure(descriptor);
      // The mask goes to the constructor along with the values, so fields never seen keep their
      // defaults of 0 or null here.
      return new GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj(seenFields, flightsCount, longestFlight, flight);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj volume = (GetUserStatsRecapResponseObj.StatsResponseObj.VolumeResponseObj) value;
      SerialDescriptor descriptor = VolumeResponseObjSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      beginStructure.encodeIntElement(descriptor, 0, volume.flightsCount);
      beginStructure.encodeIntElement(descriptor, 1, volume.longestFlight);
      // The flight element is written even when it is null, since nothing here checks it.
      beginStructure.encodeSerializableElement(descriptor, 2, FlightDetailsSerializer.INSTANCE, volume.flight);
      beginStructure.endStructure(descriptor);
   }
}
