/*
 * Converts UserFullInfo.AuthResult.Google to and from a structure of two string elements, id at
 * index 0 and email at index 1, described by the descriptor built in the static initializer.
 * Decoding takes elements in the order the decoder reports them. It then passes a presence bitmask
 * and both strings to the Google constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GoogleAuthTypeSerializer implements GeneratedSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   public static final GoogleAuthTypeSerializer INSTANCE;

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int running = 1;
      // Bit 1 marks id and bit 2 marks email: both present gives 3, and id alone gives 1.
      int seenFields = 0;
      String id = null;
      String email = null;

      while(running != 0) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               email = composite.decodeStringElement(serialDescriptor, 1);
               seenFields |= 2;
            } else {
               id = composite.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            running = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      return new UserFullInfo.AuthResult.Google(seenFields, id, email);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UserFullInfo.AuthResult.Google google = (UserFullInfo.AuthResult.Google)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Written in descriptor order, id then email.
      composite.encodeStringElement(serialDescriptor, 0, google.id);
      composite.encodeStringElement(serialDescriptor, 1, google.email);
      composite.e();
   }

   static {
      // INSTANCE is set first because the descriptor is constructed with the instance; both
      // elements are added as not optional.
      GoogleAuthTypeSerializer instance = new GoogleAuthTypeSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFullInfo.AuthType.Google", instance, 2);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("email", false);
      descriptor = generatedDescriptor;
   }
}
