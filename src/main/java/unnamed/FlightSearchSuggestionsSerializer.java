/*
 * Converts a flight search suggestions object with five list fields to and from
 * kotlinx.serialization form. The static descriptor names the fields. Each element's serializer
 * comes from the shared FlightSearchSuggestionsInfo.lazySerializers array, indexed by element
 * position, so childSerializers, deserialize and serialize all use the same serializer for a given
 * field. deserialize accepts elements in any order and tracks the ones it has seen in a bit mask
 * that it passes to the constructor. serialize writes every field in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSearchSuggestionsSerializer implements GeneratedSerializer {
   public static final FlightSearchSuggestionsSerializer INSTANCE = new FlightSearchSuggestionsSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The last argument, 5, is the element count, matching the five addElement calls. Each
      // element is added in index order and marked non-optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightSearchSuggestionsInfo", INSTANCE, 5);
      generatedDescriptor.addElement("flights", false);
      generatedDescriptor.addElement("airlines", false);
      generatedDescriptor.addElement("airports", false);
      generatedDescriptor.addElement("aircraftModels", false);
      generatedDescriptor.addElement("aircraftTailNumbers", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry i of lazySerializers must be the serializer for element i. getValue resolves each
      // serializer on demand rather than when the class loads.
      LazyValue[] serializers = FlightSearchSuggestionsInfo.lazySerializers;
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(),
            (KSerializer) serializers[4].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FlightSearchSuggestionsSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      LazyValue[] serializers = FlightSearchSuggestionsInfo.lazySerializers;
      // Bits 1, 2, 4, 8 and 0x10 stand for flights, airlines, airports, aircraftModels and
      // aircraftTailNumbers. With all five present the mask is 31; with airports missing it is 31
      // - 4 = 27.
      int seenMask = 0;
      List flights = null;
      List airlines = null;
      List airports = null;
      List aircraftModels = null;
      List aircraftTailNumbers = null;
      int running = 1;
      while (running != 0) {
         // An index of -1 ends the loop; any index above 4 is rejected with UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so an element
                        // that appears twice is decoded with the earlier list available.
                        aircraftTailNumbers = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), aircraftTailNumbers);
                        seenMask |= 0x10;
                        continue;
                     }
                     aircraftModels = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), aircraftModels);
                     seenMask |= 8;
                     continue;
                  }
                  airports = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), airports);
                  seenMask |= 4;
                  continue;
               }
               airlines = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), airlines);
               seenMask |= 2;
               continue;
            }
            flights = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), flights);
            seenMask |= 1;
            continue;
         }
         running = 0;
      }
      // Closes the structure opened by beginStructure, after the loop has consumed all elements.
      input.endStructure(descriptor);
      return new FlightSearchSuggestionsInfo(seenMask, flights, airlines, airports, aircraftModels, aircraftTailNumbers);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      FlightSearchSuggestionsInfo value = (FlightSearchSuggestionsInfo) o;
      SerialDescriptor descriptor = FlightSearchSuggestionsSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      LazyValue[] serializers = FlightSearchSuggestionsInfo.lazySerializers;
      // Every field is written unconditionally, in the same index order the descriptor declares.
      output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), value.flights);
      output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), value.airlines);
      output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value.airports);
      output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), value.aircraftModels);
      output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value.aircraftTailNumbers);
      output.endStructure(descriptor);
   }
}
