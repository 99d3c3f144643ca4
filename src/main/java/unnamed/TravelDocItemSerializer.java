/*
 * kotlinx.serialization serializer for a travel document item with four elements: two longs, a
 * required string and an optional nullable string. The descriptor is built once in a static block
 * and shared. serialize writes the elements by index in order. deserialize loops over the indices
 * the decoder reports and records each one seen in a bitmask. The bitmask is passed to the value
 * constructor with the decoded fields.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelDocItemSerializer implements ClassSerializer {
   public static final TravelDocItemSerializer INSTANCE = new TravelDocItemSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The element count 4 must match the addElement calls and the childSerializers array. The
      // true flag marks mimeType as optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetAllFlightsTravelDocsResponseObj.Item", INSTANCE, 4);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("flightId", false);
      generatedDescriptor.addElement("fileUrl", false);
      generatedDescriptor.addElement("mimeType", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Serializer nullableString = BaseHandle.nullable(stringSerializer);
      Serializer[] serializers = new Serializer[4];
      // Index order follows the descriptor: id and flightId are longs, fileUrl is a plain string
      // and mimeType is a nullable string.
      serializers[1] = serializers[0] = LongSerializer.INSTANCE;
      serializers[2] = stringSerializer;
      serializers[3] = nullableString;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TravelDocItem.Value item = (TravelDocItem.Value) value;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      output.encodeLongElement(serialDesc, 0, item.id);
      output.encodeLongElement(serialDesc, 1, item.flightId);
      output.encodeStringElement(serialDesc, 2, item.fileUrl);
      // the optional mime type is only written when set or when defaults are encoded
      if (output.shouldEncodeElementDefault(serialDesc, 3) || item.mimeType != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, item.mimeType);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Fields start at defaults, so an element missing from the input keeps its default and
      // leaves its bit unset.
      long id = 0L;
      long flightId = 0L;
      String fileUrl = null;
      String mimeType = null;
      // Bit i is set when element i is read. Input without mimeType gives 7 (1|2|4), and input
      // with all four gives 15.
      int bitMask = 0;
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            // -1 means the decoder has no more elements, which ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeLongElement(serialDesc, 0);
               bitMask |= 1;
               break;
            case 1:
               flightId = input.decodeLongElement(serialDesc, 1);
               bitMask |= 2;
               break;
            case 2:
               fileUrl = input.decodeStringElement(serialDesc, 2);
               bitMask |= 4;
               break;
            case 3:
               // The current mimeType is passed to the decoder as the previous value.
               mimeType = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, mimeType);
               bitMask |= 8;
               break;
            default:
               // Any index outside 0 to 3 stops decoding with an exception.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      return new TravelDocItem.Value(bitMask, id, flightId, fileUrl, mimeType);
   }
}
