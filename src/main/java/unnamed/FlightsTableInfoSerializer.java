/*
 * kotlinx.serialization serializer for a table of arrival and departure flight lists. Both list
 * serializers come lazily from FlightList's shared array, indexed like the descriptor elements, so
 * encoding and decoding use the same serializer at each position. Decoding loops over element
 * indices until the decoder signals the end, records each element it finds in a bitmask, and
 * passes that mask with both lists to the FlightList constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsTableInfoSerializer implements ClassSerializer {
   public static final FlightsTableInfoSerializer INSTANCE = new FlightsTableInfoSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // Declares two required elements. arrivals becomes index 0 and departures index 1, in the
      // order they are added.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.FlightsTableInfo", INSTANCE, 2);
      generatedDescriptor.addElement("arrivals", false);
      generatedDescriptor.addElement("departures", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] serializers = FlightList.$childSerializers;
      return new Serializer[]{(Serializer)serializers[0].getValue(), (Serializer)serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FlightsTableInfoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] serializers = FlightList.$childSerializers;
      boolean reading = true;
      List arrivals = null;
      List departures = null;
      // bit mask of the elements that were read
      int mask = 0;

      while (reading) {
         // -1 ends the loop. Otherwise the value is an element index, in whatever order the input
         // holds them.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 aborts with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               departures = (List)composite.decodeSerializableElement(descriptor, 1, (Serializer)serializers[1].getValue(), departures);
               // Bits: arrivals 1, departures 2. Both present gives mask 3, and arrivals alone
               // gives 1 with departures left null.
               mask |= 2;
            } else {
               arrivals = (List)composite.decodeSerializableElement(descriptor, 0, (Serializer)serializers[0].getValue(), arrivals);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new FlightList(mask, arrivals, departures);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FlightList flights = (FlightList)value;
      SerialDescriptor descriptor = FlightsTableInfoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] serializers = FlightList.$childSerializers;
      // The lists are written in index order with the same lazily resolved serializers that
      // deserialize uses.
      composite.encodeSerializableElement(descriptor, 0, (Serializer)serializers[0].getValue(), flights.arrivals);
      composite.encodeSerializableElement(descriptor, 1, (Serializer)serializers[1].getValue(), flights.departures);
      composite.endStructure(descriptor);
   }
}
