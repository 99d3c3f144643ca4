/*
 * Serializes TextPayload2 with kotlinx.serialization; the payload's only element is the string
 * productDuration at index 0. serialize writes that one string inside a structure. deserialize
 * loops over element indices until -1 and passes a presence bitmask, together with the value, to
 * the TextPayload2 constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CreateRussianPaymentReceiptRequestSerializer implements GeneratedSerializer {
   public static final CreateRussianPaymentReceiptRequestSerializer INSTANCE = new CreateRussianPaymentReceiptRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TextPayload2 request = (TextPayload2)value;
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor2);
      composite.encodeStringElement(descriptor2, 0, request.productDuration);
      composite.endStructure(descriptor2);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor2 = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor2);
      boolean decoding = true;
      // Bit 0 is set once productDuration is read, so a mask of 1 means it was present and 0 means
      // the input lacked it.
      int seen1 = 0;
      String productDuration = null;
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor2);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               productDuration = composite.decodeStringElement(descriptor2, 0);
               seen1 |= 1;
               break;
            default:
               // Any index other than 0 or -1 raises UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor2);
      return new TextPayload2(seen1, productDuration);
   }

   static {
      // The element is registered as non-optional under this serial name, and the descriptor is
      // built once when the class loads.
      PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("ru.obletro.i_subscriptions.api.request.CreateRussianPaymentReceiptRequest", INSTANCE, 1);
      $this$apply.addElement("productDuration", false);
      descriptor = $this$apply;
   }
}
