/*
 * kotlinx.serialization serializer for a request with one nullable string field named purpose,
 * read into and written from a TokenPayload. One static descriptor is shared by getDescriptor,
 * deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateAutoEmailPurposeSerializer implements ClassSerializer {
   public static final UpdateAutoEmailPurposeSerializer INSTANCE = new UpdateAutoEmailPurposeSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.request.UpdateAutoEmailPurposeRequest", INSTANCE, 1);
      // Registered as element 0 and marked not optional; childSerializers lists a nullable string
      // serializer for it.
      generated.addElement("purpose", false);
      descriptor = generated;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{BaseHandle.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UpdateAutoEmailPurposeSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String purpose = null;
      int reading = 1;
      int seenFields = 0;
      // Reads element indices until decodeElementIndex returns -1; index 0 decodes purpose, and
      // any other index throws UnknownFieldException.
      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }
            // The value decoded so far is passed back in, so a repeated purpose element is decoded
            // with the earlier value as its old value.
            purpose = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, purpose);
            // seenFields becomes a bit mask with bit 0 set once purpose has been read;
            // TokenPayload receives it together with the value.
            seenFields = 1;
            continue;
         }
         reading = 0;
      }

      composite.endStructure(descriptor);
      return new TokenPayload(seenFields, purpose);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TokenPayload payload = (TokenPayload)value;
      SerialDescriptor descriptor = UpdateAutoEmailPurposeSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The payload's token is written as element 0, the purpose field, and it may be null.
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, payload.token);
      composite.endStructure(descriptor);
   }
}
