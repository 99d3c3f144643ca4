/*
 * kotlinx.serialization serializer for ShareWithFamilyInfo.ContactInfo with four elements:
 * channel, displayName, recipient and an optional username. The static block builds the single
 * instance and its descriptor once. childSerializers, deserialize and serialize all use the same
 * element index order, 0 to 3. The channel serializer comes from the lazy
 * ContactInfo.childSerializers holder, the two required strings use StringSerializer, and username
 * uses a nullable string element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ShareWithFamilyInfoContactInfoSerializer implements ClassSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   public static final ShareWithFamilyInfoContactInfoSerializer INSTANCE;

   static {
      ShareWithFamilyInfoContactInfoSerializer instance = new ShareWithFamilyInfoContactInfoSerializer();
      INSTANCE = instance;
      // The descriptor declares 4 elements, which must match indices 0 to 3 used below. Only
      // username is marked optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.ShareWithFamilyInfo.ContactInfo", instance, 4);
      PluginGeneratedSerialDescriptor elements = generated;
      elements.addElement("channel", false);
      elements.addElement("displayName", false);
      elements.addElement("recipient", false);
      elements.addElement("username", true);
      descriptor = elements;
   }

   @Override
   @NotNull
   public final Serializer[] childSerializers() {
      LazyValue[] lazySerializers = ShareWithFamilyInfo.ContactInfo.childSerializers;
      // Slot order matches element indices. Slot 0 is taken from the lazy holder, and slot 3 is
      // StringSerializer wrapped by BaseHandle.wrapForSerialization.
      Object[] serializers = new Serializer[4];
      serializers[0] = lazySerializers[0].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = BaseHandle.wrapForSerialization(stringSerializer);
      return (Serializer[])serializers;
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      Reader reader = decoder.beginStructure(serialDescriptor);
      LazyValue[] lazySerializers = ShareWithFamilyInfo.ContactInfo.childSerializers;
      String username = null;
      ContactChannel.Type channel = null;
      String displayName = null;
      String recipient = null;
      boolean reading = true;
      // Records which elements were read: bit 1 is channel, 2 is displayName, 4 is recipient and 8
      // is username. The mask goes to the ContactInfo constructor; for example, input with every
      // element but username yields 7.
      int presentMask = 0;

      while(reading) {
         // An index of -1 ends the loop; any index outside 0 to 3 throws UnknownFieldException.
         int index = reader.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     throw new UnknownFieldException(index);
                  }

                  username = (String)reader.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, username);
                  presentMask |= 8;
               } else {
                  recipient = reader.decodeStringElement(serialDescriptor, 2);
                  presentMask |= 4;
               }
            } else {
               displayName = reader.decodeStringElement(serialDescriptor, 1);
               presentMask |= 2;
            }
         } else {
            channel = (ContactChannel.Type)reader.decodeSerializableElement(serialDescriptor, 0, (Serializer)lazySerializers[0].getValue(), channel);
            presentMask |= 1;
         }
      }

      // The structure is closed only after decodeElementIndex reports -1. Elements that never
      // appeared are passed to the constructor as null, with their bit clear.
      reader.endStructure(serialDescriptor);
      return new ShareWithFamilyInfo.ContactInfo(presentMask, channel, displayName, recipient, username);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull ValueEncoder encoder, @NotNull Object value) {
      ShareWithFamilyInfo.ContactInfo info = (ShareWithFamilyInfo.ContactInfo)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Elements are written in index order, with channel using the same lazily supplied
      // serializer that deserialize uses.
      output.encodeSerializableElement(serialDescriptor, 0, (Serializer)ShareWithFamilyInfo.ContactInfo.childSerializers[0].getValue(), info.channel);
      output.encodeStringElement(serialDescriptor, 1, info.displayName);
      output.encodeStringElement(serialDescriptor, 2, info.recipient);
      // username is omitted only when it is null and the encoder does not ask for defaults;
      // reading then leaves bit 8 clear.
      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || info.username != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, info.username);
      }

      output.endStructure(serialDescriptor);
   }
}
