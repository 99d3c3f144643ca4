/*
 * Converts GuestUserResponse objects to and from a six-element structure using
 * kotlinx.serialization's composite encoder and decoder. The static block builds one shared
 * descriptor that lists the wire names. Every method addresses elements by index into that
 * descriptor, so indices 0 to 5 must keep the same order in childSerializers, deserialize and
 * serialize. Element 1 is the only one whose serializer is not fixed: it is taken from slot 1 of
 * GuestUserResponse's lazily computed serializer array each time it is needed.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AddFlightWhatsGuestSubscriberResponseSerializer implements GeneratedSerializer {
   public static final AddFlightWhatsGuestSubscriberResponseSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazySerializers = GuestUserResponse.serializers;
      // The array order mirrors the descriptor indices. Slot 1 starts as null and is filled just
      // below from the lazy serializer array.
      Object[] serializers = new KSerializer[]{LongSerializer.INSTANCE, null, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
      serializers[1] = lazySerializers[1].getValue();
      return (KSerializer[])serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = GuestUserResponse.serializers;
      // Bit n is set when element n is read. A payload with only shareId and language gives 1 | 4
      // = 5, and a full payload gives 63. The mask is passed to the constructor together with the
      // values.
      int readMask = 0;
      long id = 0L;
      GuestSubscriber.Channel origin = null;
      String displayName = null;
      boolean isActive = false;
      boolean isPremium = false;
      int version = 0;
      boolean reading = true;

      while(reading) {
         // Elements may arrive in any order, and the decoder returns -1 once the structure has no
         // elements left.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeLongElement(descriptor, 0);
            readMask |= 1;
            break;
         case 1:
            KSerializer originSerializer = (KSerializer)lazySerializers[1].getValue();
            // The value decoded so far is passed as the previous value; it is null unless channel
            // appears more than once.
            origin = (GuestSubscriber.Channel)composite.decodeSerializableElement(descriptor, 1, originSerializer, origin);
            readMask |= 2;
            break;
         case 2:
            displayName = composite.decodeStringElement(descriptor, 2);
            readMask |= 4;
            break;
         case 3:
            isActive = composite.decodeBooleanElement(descriptor, 3);
            readMask |= 8;
            break;
         case 4:
            isPremium = composite.decodeBooleanElement(descriptor, 4);
            readMask |= 16;
            break;
         case 5:
            version = composite.decodeIntElement(descriptor, 5);
            readMask |= 32;
            break;
         default:
            // Any index beyond 5 has no matching field in the descriptor, so decoding fails
            // instead of dropping the data.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new GuestUserResponse(readMask, id, origin, displayName, isActive, isPremium, version);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GuestUserResponse response = (GuestUserResponse)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = GuestUserResponse.serializers;
      composite.encodeLongElement(descriptor, 0, response.id);
      composite.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), response.origin);
      composite.encodeStringElement(descriptor, 2, response.displayName);
      composite.encodeBooleanElement(descriptor, 3, response.isActive);
      composite.encodeBooleanElement(descriptor, 4, response.isPremium);
      composite.u(5, response.version, descriptor);
      composite.e();
   }

   static {
      AddFlightWhatsGuestSubscriberResponseSerializer instance = new AddFlightWhatsGuestSubscriberResponseSerializer();
      INSTANCE = instance;
      // Passing false to addElement marks each element as not optional. The six calls match the
      // element count of 6 given here.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.AddFlightWhatsGuestSubscriberResponseObj", instance, 6);
      generated.addElement("shareId", false);
      generated.addElement("channel", false);
      generated.addElement("language", false);
      generated.addElement("active", false);
      generated.addElement("canAddToFlight", false);
      generated.addElement("totalActive", false);
      descriptor = generated;
   }
}
