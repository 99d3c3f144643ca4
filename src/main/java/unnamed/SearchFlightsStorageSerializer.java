/*
 * kotlinx.serialization serializer for SearchFlightsStorageDTO, a structure with exactly one
 * element, "flights". One shared descriptor is built when the class loads. Both serialize and
 * deserialize take the list's serializer lazily from the DTO's childSerializers array. Encoding
 * writes element 0 between beginStructure and endStructure. Decoding reads element indexes until
 * the decoder reports the end.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchFlightsStorageSerializer implements ClassSerializer {
   @NotNull
   public static final SearchFlightsStorageSerializer INSTANCE = new SearchFlightsStorageSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("ru.obletro.i_flights.repository.search_flights.SearchFlightsStorageDTO", INSTANCE, 1);
      // false marks the element as not optional, so it is element index 0 in both directions.
      generatedDescriptor.addElement("flights", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      SearchFlightsStorageDTO dto = (SearchFlightsStorageDTO)value;
      SerialDescriptor descriptor = SearchFlightsStorageSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The child serializer comes from a lazy value, so it is resolved on first use, not when the
      // class loads.
      compositeEncoder.encodeSerializableElement(descriptor, 0, (Serializer) SearchFlightsStorageDTO.childSerializers[0].getValue(), dto.getFlights());
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public Serializer[] childSerializers() {
      return new Serializer[]{(Serializer) SearchFlightsStorageDTO.childSerializers[0].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SearchFlightsStorageSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = SearchFlightsStorageDTO.childSerializers;
      List list = null;
      int decoding = 1;
      int seen = 0;
      // Loops until decodeElementIndex returns -1. Every other index except 0 throws
      // UnknownFieldException.
      while (decoding != 0) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }
            // The previous list is passed as the old value, so a repeated "flights" entry is
            // decoded with the earlier result available to the decoder.
            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (Serializer) lazySerializers[0].getValue(), list);
            // seen is a presence bitmask for the DTO constructor: 1 if "flights" was read, 0 if it
            // was absent, in which case list stays null.
            seen = 1;
            continue;
         }
         decoding = 0;
      }
      compositeDecoder.endStructure(descriptor);
      return new SearchFlightsStorageDTO(list, seen);
   }
}
