/*
 * Writes and reads a TextValueWrapper as a structure with a single string element, index 0 named
 * "url". One descriptor, built once in the static block, is shared by both directions. serialize
 * writes the field between beginStructure and endStructure. deserialize keeps asking the decoder
 * for element indices until it gets -1, then builds the wrapper from what it read.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AddFlightTelegramGuestSubscriberResponseSerializer implements ClassSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   public static final AddFlightTelegramGuestSubscriberResponseSerializer INSTANCE;

   @NotNull
   @Override
   public Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE};
   }

   @NotNull
   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(@NotNull ValueEncoder encoder, @NotNull Object val) {
      // Any value that is not a TextValueWrapper fails here with a ClassCastException.
      TextValueWrapper self = (TextValueWrapper)val;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      output.encodeStringElement(serialDesc, 0, self.url);
      output.endStructure(serialDesc);
   }

   @NotNull
   @Override
   public Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      String url = null;
      boolean decoding = true;
      // Set to 1 once url has been read and left at 0 otherwise; it goes to the TextValueWrapper
      // constructor with the value.
      int bitMask = 0;

      // Reads elements until the decoder reports the end (-1).
      while (decoding) {
         int idx = input.decodeElementIndex(serialDesc);
         if (idx != -1) {
            if (idx != 0) {
               // Only index 0 is known, so any other index that is not -1 stops decoding with this
               // exception.
               throw new UnknownFieldException(idx);
            }
            url = input.decodeStringElement(serialDesc, 0);
            bitMask = 1;
            continue;
         }
         decoding = false;
      }

      input.endStructure(serialDesc);
      // If the input has no url element, this builds the wrapper with url null and bitMask 0.
      return new TextValueWrapper(bitMask, url);
   }

   static {
      // INSTANCE must be assigned first because the descriptor below is given INSTANCE; swapping
      // the lines would hand it null.
      INSTANCE = new AddFlightTelegramGuestSubscriberResponseSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.AddFlightTelegramGuestSubscriberResponseObj", INSTANCE, 1);
      generatedDescriptor.addElement("url", false);
      descriptor = generatedDescriptor;
   }
}
