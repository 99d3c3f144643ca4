/*
 * Converts a flight-times response object to and from a structured encoding with three elements:
 * departure, arrival and totals. The static block creates the single shared instance and its
 * three-element descriptor. deserialize reads elements in whatever order the decoder yields them
 * until it signals the end, and records in a bit mask which ones arrived. serialize writes all
 * three in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimesResponseSerializer implements GeneratedSerializer {
   public static final FlightTimesResponseSerializer instance;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      FlightTimesResponseSerializer serializer = new FlightTimesResponseSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightTimesResponseObj", serializer, 3);
      generated.k("departure", false);
      generated.k("arrival", false);
      generated.k("totals", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only totals is wrapped through je4.q; it is also decoded and encoded with different calls
      // (w and z) from the other two elements (q and m).
      KSerializer totals = je4.q(FlightTimesTotalsSerializer.INSTANCE);
      return new KSerializer[]{FlightTimesDepartureSerializer.instance, FlightTimesArrivalSerializer.instance, totals};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Bits 1, 2 and 4 mark departure, arrival and totals as read. For example, a payload with
      // only departure and totals gives 1 | 4 = 5, and that mask is handed to the constructor.
      int mask = 0;
      FlightTimesResponseObj.Departure departure = null;
      FlightTimesResponseObj.Arrival arrival = null;
      FlightTimesResponseObj.Totals totals = null;

      while(reading) {
         // Index -1 ends the loop, and 0 to 2 are the elements in descriptor order; any other
         // index throws UnknownFieldException.
         int index = composite.h(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // Each element call passes in the value read so far, so a repeated element
                  // receives its earlier value.
                  totals = (FlightTimesResponseObj.Totals)composite.w(serialDescriptor, 2, FlightTimesTotalsSerializer.INSTANCE, totals);
                  mask |= 4;
               } else {
                  arrival = (FlightTimesResponseObj.Arrival)composite.q(serialDescriptor, 1, FlightTimesArrivalSerializer.instance, arrival);
                  mask |= 2;
               }
            } else {
               departure = (FlightTimesResponseObj.Departure)composite.q(serialDescriptor, 0, FlightTimesDepartureSerializer.instance, departure);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.o(serialDescriptor);
      return new FlightTimesResponseObj(mask, departure, arrival, totals);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FlightTimesResponseObj response = (FlightTimesResponseObj)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.m(serialDescriptor, 0, FlightTimesDepartureSerializer.instance, response.departure);
      composite.m(serialDescriptor, 1, FlightTimesArrivalSerializer.instance, response.arrival);
      // Totals is written with z, matching its separate handling on the read side.
      composite.z(serialDescriptor, 2, FlightTimesTotalsSerializer.INSTANCE, response.totals);
      composite.e();
   }
}
