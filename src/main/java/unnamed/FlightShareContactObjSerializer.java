/*
 * kotlinx.serialization serializer for a flight-sharing contact with four elements: a channel
 * followed by three nullable strings. A single static descriptor fixes the element names and their
 * order, and serialize and deserialize both use the same indices, 0 to 3. The channel serializer
 * comes lazily from the contact class's shared array, so childSerializers, deserialize and
 * serialize all resolve the same instance. Decoding records which elements arrived in a bitmask
 * and passes it to the contact constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightShareContactObjSerializer implements ClassSerializer {
   public static final FlightShareContactObjSerializer INSTANCE = new FlightShareContactObjSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The count of 4 must match the addElement calls below. Those calls assign indices in order,
      // and the decode branches and encode calls depend on exactly those indices.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsShareWithFamilyObj.ContactObj", INSTANCE, 4);
      // The false flag marks each element as not optional.
      generatedDescriptor.addElement("channel", false);
      generatedDescriptor.addElement("displayName", false);
      generatedDescriptor.addElement("recipient", false);
      generatedDescriptor.addElement("username", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] serializers = FlightShareWithFamily.ContactObj.serializers$delegate;
      // The order follows the element indices: slot 0 holds the channel serializer, and slots 1 to
      // 3 accept null strings.
      return new Serializer[]{(Serializer)serializers[0].getValue(), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FlightShareContactObjSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] serializers = FlightShareWithFamily.ContactObj.serializers$delegate;
      boolean reading = true;
      ContactChannels.Channel channel = null;
      String displayName = null;
      String recipient = null;
      String username = null;
      // bit mask of the elements that were read
      int mask = 0;

      while (reading) {
         // Returns -1 once no elements remain, which ends the loop. Indices can arrive in any
         // order, so each one is tested.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 does not match the descriptor, so decoding
                        // aborts instead of skipping it.
                        throw new UnknownFieldException(index);
                     }

                     username = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, username);
                     // Each element sets its own bit: channel 1, displayName 2, recipient 4,
                     // username 8. A contact with all four elements read gives mask 15, and one
                     // with only the channel and username gives 9.
                     mask |= 8;
                  } else {
                     recipient = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recipient);
                     mask |= 4;
                  }
               } else {
                  displayName = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
                  mask |= 2;
               }
            } else {
               // The value read so far is passed as the previous value, so a repeated element is
               // decoded with the earlier one available.
               channel = (ContactChannels.Channel)composite.decodeSerializableElement(descriptor, 0, (Serializer)serializers[0].getValue(), channel);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed only after the loop, before the contact object is built.
      composite.endStructure(descriptor);
      return new FlightShareWithFamily.ContactObj(mask, channel, displayName, recipient, username);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FlightShareWithFamily.ContactObj contact = (FlightShareWithFamily.ContactObj)value;
      SerialDescriptor descriptor = FlightShareContactObjSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // All four elements are written in index order with no presence check. A null string is
      // encoded as an explicit null.
      composite.encodeSerializableElement(descriptor, 0, (Serializer)FlightShareWithFamily.ContactObj.serializers$delegate[0].getValue(), contact.channel);
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, contact.displayName);
      composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contact.recipient);
      composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, contact.username);
      composite.endStructure(descriptor);
   }
}
