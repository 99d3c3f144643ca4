/*
 * Reads and writes a tooltip storage item made of a tooltip name and a shown count. The static
 * descriptor declares tooltipName and timesShown, which deserialize and serialize address as
 * elements 0 and 1. childSerializers lists a string serializer and an int serializer in that
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TooltipsItemSerializer implements ClassSerializer {
   public static final TooltipsItemSerializer INSTANCE = new TooltipsItemSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_tooltips.data.TooltipsStorageDTO.Item", INSTANCE, 2);
      generatedDescriptor.addElement("tooltipName", false);
      generatedDescriptor.addElement("timesShown", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.INSTANCE, IntSerializer2.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TooltipsItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String tooltipName = null;
      boolean reading = true;
      // Bit 1 marks that tooltipName was read and bit 2 that timesShown was. The mask goes to the
      // Item constructor with null or 0 for anything absent, so input with just timesShown yields
      // mask 2.
      int mask = 0;
      int timesShown = 0;

      while(reading) {
         int index = composite.h(descriptor);
         // An index of -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               timesShown = composite.decodeIntElement(descriptor, 1);
               mask |= 2;
            } else {
               tooltipName = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new TooltipsStorageDTO.Item(mask, tooltipName, timesShown);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TooltipsStorageDTO.Item item = (TooltipsStorageDTO.Item)value;
      SerialDescriptor descriptor = TooltipsItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The name is written before the count, in the element order of the descriptor.
      composite.encodeStringElement(descriptor, 0, item.tooltipName);
      composite.u(1, item.timesShown, descriptor);
      composite.e();
   }
}
