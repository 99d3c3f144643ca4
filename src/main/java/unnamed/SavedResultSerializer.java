/*
 * Serializes a result holding one required boolean, canAddContact, through kotlinx.serialization.
 * deserialize reads it by element index and builds Setting.Enabled with a presence mask. serialize
 * writes it back as element 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SavedResultSerializer implements GeneratedSerializer {
   public static final SavedResultSerializer INSTANCE = new SavedResultSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Stays false if element 0 never arrives; in that case seenMask also stays 0.
      boolean canAddContact = false;
      int seenMask = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            // Only index 0 exists in the descriptor; -1 ends the loop and any other index throws
            // UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            canAddContact = composite.decodeBooleanElement(desc, 0);
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new Setting.Enabled(seenMask, canAddContact);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Setting.Enabled result = (Setting.Enabled)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeBooleanElement(desc, 0, result.canAddContact);
      composite.e();
   }

   static {
      // Created after INSTANCE is assigned; the descriptor declares exactly one non-optional
      // element.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.use_case.DeleteUserFlightContactUseCase.Result.Saved", INSTANCE, 1);
      generated.addElement("canAddContact", false);
      descriptor = (SerialDescriptor)generated;
   }
}
