/*
 * Serializes and deserializes SearchFlightSuggestionsFlight as an eight-element structure.
 * Elements 0 to 2 are required strings. Elements 3 to 5 are nullable strings, 6 a nullable Long
 * and 7 a nullable Boolean. Decoding records which elements arrived in a bit mask for the
 * constructor. Encoding leaves out element 5 when it is null and the format does not ask for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchFlightSuggestionsFlightSerializer implements ClassSerializer {
   public static final SearchFlightSuggestionsFlightSerializer INSTANCE;
   @NotNull
   private static final ElementDescriptor descriptor;

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ElementDescriptor descriptor = SearchFlightSuggestionsFlightSerializer.descriptor;
      StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
      // Bit n is set when element n was read, so a message with all eight elements yields 255 and
      // one without airlineDarkSquareImage yields 223.
      int mask = 0;
      String airlineCode = null;
      String number = null;
      String airlineName = null;
      String arrCity = null;
      String airlineSquareImage = null;
      String airlineDarkSquareImage = null;
      Long airlineId = null;
      Boolean airlineActive = null;
      int running = 1;

      while (running != 0) {
         int index = structureDecoder.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and the only way out of the loop.
            case -1:
               running = 0;
               continue;
            case 0:
               // The first three fields use the plain string calls, so they cannot decode to null.
               airlineCode = structureDecoder.decodeStringElement(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               number = structureDecoder.decodeStringElement(descriptor, 1);
               mask |= 2;
               continue;
            case 2:
               airlineName = structureDecoder.decodeStringElement(descriptor, 2);
               mask |= 4;
               continue;
            case 3:
               // The nullable string fields pass in the value read so far, so a repeated element
               // is decoded with the earlier value available.
               arrCity = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 3, TextSerializer.INSTANCE, arrCity);
               mask |= 8;
               continue;
            case 4:
               airlineSquareImage = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 4, TextSerializer.INSTANCE, airlineSquareImage);
               mask |= 16;
               continue;
            case 5:
               airlineDarkSquareImage = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 5, TextSerializer.INSTANCE, airlineDarkSquareImage);
               mask |= 32;
               continue;
            case 6:
               airlineId = (Long) structureDecoder.decodeNullableSerializableElement(descriptor, 6, LongValueSerializer.INSTANCE, airlineId);
               mask |= 64;
               continue;
            case 7:
               airlineActive = (Boolean) structureDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanValueSerializer.INSTANCE, airlineActive);
               mask |= 128;
               continue;
            default:
               // An index outside 0 to 7 fails the whole decode, because no field matches it.
               throw new UnknownFieldException(index);
         }
      }

      structureDecoder.endStructure(descriptor);
      // Fields that never appeared are still null here; the mask lets the constructor tell absent
      // fields from fields sent as null.
      return new SearchFlightSuggestionsFlight(mask, airlineCode, number, airlineName, arrCity, airlineSquareImage, airlineDarkSquareImage, airlineId, airlineActive);
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      SearchFlightSuggestionsFlight flight = (SearchFlightSuggestionsFlight) value;
      ElementDescriptor descriptor = SearchFlightSuggestionsFlightSerializer.descriptor;
      StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
      String airlineCode = flight.airlineCode;
      String airlineDarkSquareImage = flight.airlineDarkSquareImage;
      structureEncoder.encodeStringElement(descriptor, 0, airlineCode);
      structureEncoder.encodeStringElement(descriptor, 1, flight.number);
      structureEncoder.encodeStringElement(descriptor, 2, flight.airlineName);
      TextSerializer textSerializer = TextSerializer.INSTANCE;
      structureEncoder.encodeNullableSerializableElement(descriptor, 3, textSerializer, flight.arrCity);
      structureEncoder.encodeNullableSerializableElement(descriptor, 4, textSerializer, flight.airlineSquareImage);
      // airlineDarkSquareImage is skipped when it is null and the format does not ask for
      // defaults; the other nullable fields are always written, even when null.
      if (structureEncoder.shouldEncodeElementDefault(descriptor, 5) || airlineDarkSquareImage != null) {
         structureEncoder.encodeNullableSerializableElement(descriptor, 5, textSerializer, airlineDarkSquareImage);
      }

      structureEncoder.encodeNullableSerializableElement(descriptor, 6, LongValueSerializer.INSTANCE, flight.airlineId);
      structureEncoder.encodeNullableSerializableElement(descriptor, 7, BooleanValueSerializer.INSTANCE, flight.airlineActive);
      structureEncoder.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      TextSerializer textSerializer = TextSerializer.INSTANCE;
      // The order follows the element indices: three plain string serializers, then nullable
      // wrappers for the three strings, the Long and the Boolean.
      return new ValueSerializer[]{textSerializer, textSerializer, textSerializer, BaseHandle.nullable(textSerializer), BaseHandle.nullable(textSerializer), BaseHandle.nullable(textSerializer), BaseHandle.nullable(LongValueSerializer.INSTANCE), BaseHandle.nullable(BooleanValueSerializer.INSTANCE)};
   }

   static {
      INSTANCE = new SearchFlightSuggestionsFlightSerializer();
      // The element count of 8 must match the indices used in deserialize and serialize.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_flights.api.response.SearchFlightSuggestionsFlight", INSTANCE, 8);
      generatedDescriptor.addElement("airlineCode", false);
      generatedDescriptor.addElement("number", false);
      generatedDescriptor.addElement("airlineName", false);
      generatedDescriptor.addElement("arrCity", false);
      generatedDescriptor.addElement("airlineSquareImage", false);
      // This is the only element added with the flag set to true, matching the conditional write
      // of element 5 in serialize.
      generatedDescriptor.addElement("airlineDarkSquareImage", true);
      generatedDescriptor.addElement("airlineId", false);
      generatedDescriptor.addElement("airlineActive", false);
      descriptor = generatedDescriptor;
   }
}
