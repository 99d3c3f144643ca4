/*
 * Singleton serializer for a preferences object with one optional boolean element,
 * "isCodeshareSelected". INSTANCE is declared before the static block, so it is already set when
 * the descriptor is built with it. deserialize reads element indices until the decoder reports the
 * end. serialize writes the element only when needed.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserPreferencesDTOSerializer implements ClassSerializer {
   public static final UserPreferencesDTOSerializer INSTANCE = new UserPreferencesDTOSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.repository.preferences.UserPreferencesDTO", INSTANCE, 1);
      // The true argument marks the element as optional, so input without it still decodes.
      generatedDescriptor.addElement("isCodeshareSelected", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserPreferencesDTOSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenMask = 0;
      // An absent element leaves this false and seenMask 0, and both are passed to the DTO
      // constructor.
      boolean codeshareSelected = false;

      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Index 0 is the only known element; any other index throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            codeshareSelected = composite.decodeBooleanElement(descriptor, 0);
            seenMask = 1;
            continue;
         }

         reading = 0;
      }

      composite.endStructure(descriptor);
      return new UserPreferencesDTO(seenMask, codeshareSelected);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object o) {
      UserPreferencesDTO value = (UserPreferencesDTO) o;
      SerialDescriptor descriptor = UserPreferencesDTOSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A false value is written only when the encoder asks for defaults to be encoded; a true
      // value is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || value.isCodeshareSelected) {
         composite.encodeBooleanElement(descriptor, 0, value.isCodeshareSelected);
      }

      composite.endStructure(descriptor);
   }
}
