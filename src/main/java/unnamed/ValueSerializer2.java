/*
 * kotlinx.serialization serializer for FlightSerialMeta.Inner.Value under the serial name Km, with
 * one required int element named value. deserialize reads element indices until -1, then builds
 * the object from a seen-fields mask and the decoded int.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializer2 implements ClassSerializer {
   public static final ValueSerializer2 INSTANCE = new ValueSerializer2();
   @NotNull
   private static final SerialDescriptor descriptor;

   public ValueSerializer2() {
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{IntSerializer.INSTANCE};
   }

   static {
      // INSTANCE is set before this static block, so the descriptor gets it non-null.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("Km", INSTANCE, 1);
      generatedDescriptor.addElement("value", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ValueSerializer2.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenFields = 0;
      int value = 0;
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            break;
         case 0:
            value = composite.decodeIntElement(descriptor, 0);
            // If the element never arrives, seenFields and value both stay 0 when the object is
            // built.
            seenFields = 1;
            break;
         default:
            // Any index other than -1 and 0 throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      return new FlightSerialMeta.Inner.Value(seenFields, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FlightSerialMeta.Inner.Value self = (FlightSerialMeta.Inner.Value) value;
      SerialDescriptor descriptor = ValueSerializer2.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.u(0, self.value, descriptor);
      output.e();
   }
}
