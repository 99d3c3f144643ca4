/*
 * Serializes and deserializes the email variant of the auth type as a structure with a single
 * string element named "email". deserialize reads element indices until the decoder signals the
 * end, and records in a bit mask whether the email was seen. It passes that mask and the email to
 * AuthType.Single. serialize always writes element 0 from the value's field.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EmailAuthTypeSerializer implements ClassSerializer {
   public static final EmailAuthTypeSerializer INSTANCE = new EmailAuthTypeSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // One element; addElement with false marks "email" as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.database.tables.db.tables.user.UserDTO.AuthType.Email", INSTANCE, 1);
      serialDescriptor.addElement("email", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = EmailAuthTypeSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      String email = null;
      boolean reading = true;
      int seenMask = 0;

      while (reading) {
         // An index of -1 is the decoder's end-of-structure signal. Index 0 is the email. Any
         // other index throws UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            email = compositeDecoder.decodeStringElement(descriptor, 0);
            // Bit 0 set means the email was present. If the input never contains it, the mask
            // stays 0 and the email stays null. If the field repeats, the last value wins.
            seenMask = 1;
            continue;
         }

         reading = false;
      }

      compositeDecoder.endStructure(descriptor);
      return new AuthType.Single(seenMask, email);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      AuthType.Single email = (AuthType.Single) value;
      SerialDescriptor descriptor = EmailAuthTypeSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.encodeStringElement(descriptor, 0, email.value);
      compositeEncoder.endStructure(descriptor);
   }
}
