/*
 * Converts a four-field currency object to and from kotlinx.serialization form. A static
 * descriptor names the fields. childSerializers gives one serializer per element index.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask, and serialize writes all four in index order. Element indices 0 to 3 must mean the
 * same field in the descriptor, childSerializers, deserialize and serialize, or values land in the
 * wrong field.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CommonCurrencyResponseSerializer implements GeneratedSerializer {
   public static final CommonCurrencyResponseSerializer INSTANCE = new CommonCurrencyResponseSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The last argument, 4, is the element count, so exactly four addElement calls follow in
      // index order. Each one is marked non-optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.measure.CommonCurrencyResponseObj", INSTANCE, 4);
      generatedDescriptor.addElement("code", false);
      generatedDescriptor.addElement("symbol", false);
      generatedDescriptor.addElement("flag", false);
      generatedDescriptor.addElement("name", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order follows the element indices: code and symbol are plain strings, while flag and
      // name are wrapped so they accept null.
      return new KSerializer[]{stringSerializer, stringSerializer, BaseHandle.getNullable(stringSerializer), BaseHandle.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CommonCurrencyResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit n is set when element n is read. Input holding only code and name ends with 1 | 8 = 9,
      // and the constructor receives this mask together with the values.
      int seenMask = 0;
      String code = null;
      String symbol = null;
      String flag = null;
      String name = null;
      int running = 1;
      while (running != 0) {
         // An index of -1 means the decoder has no more elements and ends the loop; any index
         // above 3 is rejected with UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }
                     // The value read so far is passed back in as the previous value, so a field
                     // that appears twice is decoded with the earlier one available.
                     name = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                     seenMask |= 8;
                     continue;
                  }
                  flag = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, flag);
                  seenMask |= 4;
                  continue;
               }
               symbol = input.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               continue;
            }
            code = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }
         running = 0;
      }
      // Closes the structure opened by beginStructure before the object is built.
      input.endStructure(descriptor);
      return new CommonCurrencyResponseObj(seenMask, code, symbol, flag, name);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      CommonCurrencyResponseObj value = (CommonCurrencyResponseObj) o;
      SerialDescriptor descriptor = CommonCurrencyResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.code);
      output.encodeStringElement(descriptor, 1, value.symbol);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // flag and name go through the nullable encoder so that null values can be written; code and
      // symbol are written as plain strings.
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.flag);
      output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.name);
      output.endStructure(descriptor);
   }
}
