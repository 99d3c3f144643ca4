/*
 * Converts the Flight record of a change-flight-ownership response to and from
 * kotlinx.serialization through one shared descriptor of five named elements. deserialize reads
 * elements in whatever order the decoder yields them, records which ones arrived in a bitmask, and
 * hands the values and the mask to the Flight constructor. serialize writes flightId and tripId
 * every time and the other three only conditionally. Both directions rely on the same element
 * indices, 0 through 4, in the order the static block declares them.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightOwnershipFlightSerializer implements ClassSerializer {
   public static final FlightOwnershipFlightSerializer INSTANCE = new FlightOwnershipFlightSerializer();
   /**
    * Built once in the static block; indices 0 to 4 follow the declaration order flightId, tripId,
    * tripName, canRename, editRules.
    */
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.ChangeFlightOwnershipResponseObj.Flight", INSTANCE, 5);
      generatedDescriptor.k("flightId", false);
      generatedDescriptor.k("tripId", false);
      generatedDescriptor.k("tripName", true);
      generatedDescriptor.k("canRename", true);
      generatedDescriptor.k("editRules", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // One serializer per element in index order: flightId uses the plain LongSerializer and the
      // other four are wrapped through BaseHandle.q.
      Serializer[] serializers = new Serializer[]{longSerializer, BaseHandle.q(longSerializer), BaseHandle.q(StringSerializer.INSTANCE), BaseHandle.q(BooleanSerializer.INSTANCE), BaseHandle.q(EditRulesResponseSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.b(serialDescriptor);
      long flightId = 0L;
      Long tripId = null;
      String tripName = null;
      Boolean canRename = null;
      EditRules editRules = null;
      // Bit n is set when element n was read, so input holding only flightId and tripName ends
      // with mask 1 | 4 = 5.
      int mask = 0;
      boolean reading = true;

      while(reading) {
         // An index of -1 ends the loop, and any index outside 0 to 4 throws
         // UnknownFieldException.
         int index = composite.h(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        editRules = (EditRules)composite.w(serialDescriptor, 4, EditRulesResponseSerializer.INSTANCE, editRules);
                        mask |= 16;
                     } else {
                        canRename = (Boolean)composite.w(serialDescriptor, 3, BooleanSerializer.INSTANCE, canRename);
                        mask |= 8;
                     }
                  } else {
                     tripName = (String)composite.w(serialDescriptor, 2, StringSerializer.INSTANCE, tripName);
                     mask |= 4;
                  }
               } else {
                  tripId = (Long)composite.w(serialDescriptor, 1, LongSerializer.INSTANCE, tripId);
                  mask |= 2;
               }
            } else {
               // flightId stays 0L unless index 0 appears, since a primitive long has no null
               // state.
               flightId = composite.F(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.o(serialDescriptor);
      // Elements that never appeared stay null, or 0L for flightId, and their bits stay clear in
      // the mask.
      return new ChangeFlightOwnershipResponseObj.Flight(mask, flightId, tripId, tripName, canRename, editRules);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      ChangeFlightOwnershipResponseObj.Flight flight = (ChangeFlightOwnershipResponseObj.Flight)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.b(serialDescriptor);
      long flightId = flight.flightId;
      EditRules editRules = flight.editRules;
      Boolean canRename = flight.canRename;
      String tripName = flight.tripName;
      composite.h(serialDescriptor, 0, flightId);
      // tripId is written with no null or flag check, unlike indices 2 to 4 below.
      byte tripIdIndex = 1;
      composite.z(serialDescriptor, tripIdIndex, LongSerializer.INSTANCE, flight.tripId);
      // Optional fields are written only when set or when defaults must be encoded
      if (composite.B() || tripName != null) {
         composite.z(serialDescriptor, 2, StringSerializer.INSTANCE, tripName);
      }

      if (composite.B() || canRename != null) {
         composite.z(serialDescriptor, 3, BooleanSerializer.INSTANCE, canRename);
      }

      if (composite.B() || editRules != null) {
         composite.z(serialDescriptor, 4, EditRulesResponseSerializer.INSTANCE, editRules);
      }

      composite.e();
   }
}
