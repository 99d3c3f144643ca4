/*
 * Reads and writes UserSavedFlightContactsInfo for kotlinx.serialization as a six-element
 * structure of two booleans, three ints and a contacts list. The descriptor built once in the
 * static block fixes element names and indexes. childSerializers, serialize and deserialize all
 * use those same indexes. The list's serializer is taken lazily from the model's CHILD_SERIALIZERS
 * at index 5.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserSavedFlightContactsInfoSerializer implements GeneratedStructSerializer {

   public static final UserSavedFlightContactsInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      UserSavedFlightContactsInfoSerializer instance = new UserSavedFlightContactsInfoSerializer();
      INSTANCE = instance;
      // The serial name plus a count of six; each element's index is its position in the order the
      // addElement calls are made.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserSavedFlightContactsInfo", instance, 6);
      // The false flag marks each element as not optional.
      generated.addElement("canAddContact", false);
      generated.addElement("canAddToFlight", false);
      generated.addElement("maxSavedContacts", false);
      generated.addElement("totalActive", false);
      generated.addElement("maxContactsPerFlight", false);
      generated.addElement("contacts", false);
      descriptor = (SerialDescriptor)generated;
   }

   public UserSavedFlightContactsInfoSerializer() {}

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] lazySerializers = UserSavedFlightContactsInfo.CHILD_SERIALIZERS;
      Object booleanSerializer = BooleanSerializer.INSTANCE;
      IntSerializer2 intSerializer = IntSerializer2.INSTANCE;
      Object contactsSerializer = lazySerializers[5].getValue();
      // Order must match the descriptor: indexes 0 and 1 boolean, 2 to 4 int, 5 the list.
      return new Serializer[]{(Serializer)booleanSerializer, (Serializer)booleanSerializer, (Serializer)intSerializer, (Serializer)intSerializer, (Serializer)intSerializer, (Serializer)contactsSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserSavedFlightContactsInfoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = UserSavedFlightContactsInfo.CHILD_SERIALIZERS;
      boolean reading = true;
      boolean canAddContact = false;
      boolean canAddToFlight = false;
      List contacts = null;
      int maxSavedContacts = 0;
      int totalActive = 0;
      int maxContactsPerFlight = 0;
      // Bit i is set once element i is decoded, and the mask is passed to the constructor.
      // Example: input with only canAddContact, maxSavedContacts and contacts gives 1 | 4 | 32 =
      // 37.
      int seenMask = 0;

      while(reading) {
         // Elements may arrive in any order; -1 marks the end of the structure.
         int elementIndex = composite.decodeElementIndex(descriptor);
         switch(elementIndex) {
         case -1:
            reading = false;
            break;
         case 0:
            canAddContact = composite.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            canAddToFlight = composite.decodeBooleanElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            maxSavedContacts = composite.decodeIntElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            totalActive = composite.decodeIntElement(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            maxContactsPerFlight = composite.decodeIntElement(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            // The list decoded so far, null at first, is passed as the old value.
            contacts = (List)composite.decodeSerializableElement(descriptor, 5, (Serializer)lazySerializers[5].getValue(), contacts);
            seenMask |= 32;
            break;
         default:
            // Any index outside 0 to 5 aborts with UnknownFieldException.
            throw new UnknownFieldException(elementIndex);
         }
      }

      // endStructure closes the structure before the object is built.
      composite.endStructure(descriptor);
      return new UserSavedFlightContactsInfo(seenMask, canAddContact, canAddToFlight, maxSavedContacts, totalActive, maxContactsPerFlight, contacts);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UserSavedFlightContactsInfo info = (UserSavedFlightContactsInfo)value;
      SerialDescriptor descriptor = UserSavedFlightContactsInfoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = UserSavedFlightContactsInfo.CHILD_SERIALIZERS;
      // All six elements are written in index order, whatever their values.
      composite.encodeBooleanElement(descriptor, 0, info.canAddContact);
      composite.encodeBooleanElement(descriptor, 1, info.canAddToFlight);
      composite.encodeIntElement(descriptor, 2, info.maxSavedContacts);
      composite.encodeIntElement(descriptor, 3, info.totalActive);
      composite.encodeIntElement(descriptor, 4, info.maxContactsPerFlight);
      composite.encodeSerializableElement(descriptor, 5, (Serializer)lazySerializers[5].getValue(), info.contacts);
      composite.endStructure(descriptor);
   }
}
