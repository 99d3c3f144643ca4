/*
 * Serializes ServerLayoutData.ItemEntry, a six-element contact record, with kotlinx.serialization.
 * serialize writes the elements in descriptor order, 0 to 5. deserialize reads them in whatever
 * order the decoder reports them and records which ones arrived in a bitmask that goes to the
 * ItemEntry constructor. Element 0 uses the lazily created serializer held in ItemEntry's delegate
 * array, so childSerializers, serialize and deserialize all read the same slot.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ContactResponseObjSerializer implements GeneratedSerializer {
   /**
    * Shared stateless instance, which the static descriptor also registers as its serializer.
    */
   public static final ContactResponseObjSerializer INSTANCE = new ContactResponseObjSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ServerLayoutData.ItemEntry.serializers$delegate;
      // The array order must match the element indices: channel, id, language, nullable name,
      // recipient, nullable username.
      Object[] serializers = new KSerializer[6];
      serializers[0] = lazySerializers[0].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[4] = stringSerializer;
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      return (KSerializer[])serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ServerLayoutData.ItemEntry entry = (ServerLayoutData.ItemEntry)value;
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor2);
      composite.encodeSerializableElement(descriptor2, 0, (KSerializer)ServerLayoutData.ItemEntry.serializers$delegate[0].getValue(), entry.channel);
      composite.encodeStringElement(descriptor2, 1, entry.id);
      composite.encodeStringElement(descriptor2, 2, entry.language);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // name and username go through the nullable wrapper so a null value can be written, while
      // indices 1, 2 and 4 use encodeStringElement.
      composite.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, entry.name);
      composite.encodeStringElement(descriptor2, 4, entry.recipient);
      composite.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, entry.username);
      composite.endStructure(descriptor2);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor2);
      Lazy[] lazySerializers = ServerLayoutData.ItemEntry.serializers$delegate;
      // Bit i is set when element i is decoded. For example, input with only id and recipient
      // yields 2 | 16 = 18, and all six elements give 63.
      int seen1 = 0;
      ContactChannel.Type channel = null;
      String id = null;
      String language = null;
      String name = null;
      String recipient = null;
      String username = null;
      boolean decoding = true;
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor2);
         switch (index) {
            // -1 is the decoder's end-of-structure index and ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               // The current value is passed as the previous value so the decoder can merge a
               // repeated element.
               channel = (ContactChannel.Type)composite.decodeSerializableElement(descriptor2, 0, (KSerializer)lazySerializers[0].getValue(), channel);
               seen1 |= 1;
               break;
            case 1:
               id = composite.decodeStringElement(descriptor2, 1);
               seen1 |= 2;
               break;
            case 2:
               language = composite.decodeStringElement(descriptor2, 2);
               seen1 |= 4;
               break;
            case 3:
               name = (String)composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, name);
               seen1 |= 8;
               break;
            case 4:
               recipient = composite.decodeStringElement(descriptor2, 4);
               seen1 |= 16;
               break;
            case 5:
               username = (String)composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, username);
               seen1 |= 32;
               break;
            // Any index outside -1 to 5 aborts decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor2);
      // Elements that never arrived reach the constructor as null with their bit clear, so the
      // mask is what tells "absent" apart from "explicitly null".
      return new ServerLayoutData.ItemEntry(seen1, channel, id, language, name, recipient, username);
   }

   public ContactResponseObjSerializer() {
   }

   static {
      // The serial name and the six element names define the wire format. Every element is added
      // as non-optional, including the nullable name and username.
      PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.GetUserSavedFlightContactsResponseObj.ContactResponseObj", INSTANCE, 6);
      $this$apply.addElement("channel", false);
      $this$apply.addElement("id", false);
      $this$apply.addElement("language", false);
      $this$apply.addElement("name", false);
      $this$apply.addElement("recipient", false);
      $this$apply.addElement("username", false);
      descriptor = $this$apply;
   }
}
