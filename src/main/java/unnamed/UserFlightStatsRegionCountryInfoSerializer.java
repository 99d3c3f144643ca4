/*
 * Converts UserFlightFullStatsRegionCountryInfo objects to and from a four-element structure: a
 * long id, two strings and a nested flights reference. The static block creates the single
 * descriptor with the wire names id, name, flag and flightsReference. childSerializers,
 * deserialize and serialize all address elements by the same indices, 0 to 3. Deserialization
 * accepts elements in any order and records which ones arrived in a bit mask that is passed to the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsRegionCountryInfoSerializer implements GeneratedSerializer {
   public static final UserFlightStatsRegionCountryInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor indices; element 3 uses
      // UserFlightStatsReferenceSerializer for the nested object.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, UserFlightStatsReferenceSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      String name = null;
      long id = 0L;
      UserFlightStats.FlightsReference flightsReference = null;
      String flag = null;
      // Bit n marks element n as read. For example, id plus flightsReference gives 1 | 8 = 9, and
      // all four elements give 15.
      int readMask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // The decoder returns -1 when no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeLongElement(descriptor, 0);
            readMask |= 1;
            break;
         case 1:
            name = composite.decodeStringElement(descriptor, 1);
            readMask |= 2;
            break;
         case 2:
            flag = composite.decodeStringElement(descriptor, 2);
            readMask |= 4;
            break;
         case 3:
            // The reference decoded so far is passed as the previous value; it is null unless the
            // element appears twice.
            flightsReference = (UserFlightStats.FlightsReference)composite.decodeSerializableElement(descriptor, 3, UserFlightStatsReferenceSerializer.INSTANCE, flightsReference);
            readMask |= 8;
            break;
         default:
            // Indices outside 0 to 3 have no field here, so decoding stops with an exception.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new UserFlightFullStatsRegionCountryInfo(readMask, id, name, flag, flightsReference);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserFlightFullStatsRegionCountryInfo info = (UserFlightFullStatsRegionCountryInfo)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeLongElement(descriptor, 0, info.id);
      composite.encodeStringElement(descriptor, 1, info.name);
      composite.encodeStringElement(descriptor, 2, info.flag);
      composite.encodeSerializableElement(descriptor, 3, UserFlightStatsReferenceSerializer.INSTANCE, info.flightsReference);
      // Writes follow the descriptor's index order, and endStructure closes the structure opened
      // above.
      composite.endStructure(descriptor);
   }

   static {
      UserFlightStatsRegionCountryInfoSerializer instance = new UserFlightStatsRegionCountryInfoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsRegionCountryInfo", instance, 4);
      generated.addElement("id", false);
      generated.addElement("name", false);
      generated.addElement("flag", false);
      generated.addElement("flightsReference", false);
      descriptor = generated;
   }
}
