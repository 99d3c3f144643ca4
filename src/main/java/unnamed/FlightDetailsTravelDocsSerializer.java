/*
 * Converts a record of a boxed Boolean "available" and a boxed Integer "count" to and from a
 * kotlinx.serialization structure. The static block builds the one shared instance and a
 * descriptor that names both fields. deserialize reads field indices until -1 and records in a bit
 * mask which fields appeared, then passes that mask to the constructor. serialize writes both
 * fields in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsTravelDocsSerializer implements ClassSerializer {
   @NotNull
   public static final FlightDetailsTravelDocsSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      // The order must match descriptor indices 0 and 1.
      return new Serializer[]{BaseHandle.q(BooleanSerializer.a), BaseHandle.q(IntSerializer.a)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.b(serialDescriptor);
      Boolean available = null;
      boolean reading = true;
      // Bit 1 marks "available" as read and bit 2 marks "count", so input holding only count gives
      // a mask of 2.
      int seenMask = 0;
      Integer count = null;

      while (reading) {
         int index = composite.h(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The previously read value is passed back in, so a repeated key is decoded against
            // it.
            available = (Boolean)composite.w(serialDescriptor, 0, BooleanSerializer.a, available);
            seenMask |= 1;
         } else {
            if (index != 1) {
               // Any index other than -1, 0 or 1 is rejected here.
               throw new UnknownFieldException(index);
            }

            count = (Integer)composite.w(serialDescriptor, 1, IntSerializer.a, count);
            seenMask |= 2;
         }
      }

      // The structure is closed before the result is built.
      composite.o(serialDescriptor);
      return new OptionalCountChoice(seenMask, available, count);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      OptionalCountChoice choice = (OptionalCountChoice)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.z(serialDescriptor, 0, BooleanSerializer.a, choice.enabled);
      composite.z(serialDescriptor, 1, IntSerializer.a, choice.value);
      composite.e();
   }

   static {
      FlightDetailsTravelDocsSerializer instance = new FlightDetailsTravelDocsSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTravelDocsObj", instance, 2);
      generated.k("available", false);
      generated.k("count", false);
      descriptor = generated;
   }
}
