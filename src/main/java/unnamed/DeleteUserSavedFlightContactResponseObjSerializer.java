/*
 * kotlinx.serialization serializer for a response object holding one boolean, canAddContact. One
 * shared instance and its descriptor are built when the class loads. deserialize reads elements by
 * index until the decoder signals the end, and serialize writes the flag only when needed.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DeleteUserSavedFlightContactResponseObjSerializer implements GeneratedSerializer {
   public static final DeleteUserSavedFlightContactResponseObjSerializer instance;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      DeleteUserSavedFlightContactResponseObjSerializer serializer = new DeleteUserSavedFlightContactResponseObjSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.DeleteUserSavedFlightContactResponseObj", serializer, 1);
      // The true argument marks the element as optional, so the input may leave it out.
      pluginDescriptor.addElement("canAddContact", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean running = true;
      // Bit 1 records whether canAddContact was read. The mask goes to the constructor along with
      // the value, which stays false when the field is absent.
      int seenMask = 0;
      boolean canAddContact = false;

      while (running) {
         int index = composite.decodeElementIndex(descriptor);
         // An index of -1 ends the loop; 0 is the only known element, and any other index throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            canAddContact = composite.decodeBooleanElement(descriptor, 0);
            seenMask = 1;
         } else {
            running = false;
         }
      }

      composite.endStructure(descriptor);
      return new DeleteUserSavedFlightContactResponseObj(seenMask, canAddContact);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeleteUserSavedFlightContactResponseObj response = (DeleteUserSavedFlightContactResponseObj) value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A true flag is always written; a false flag is written only when composite.B() returns
      // true.
      if (composite.B() || response.canAddContact) {
         composite.encodeBooleanElement(descriptor, 0, response.canAddContact);
      }

      composite.e();
   }
}
