/*
 * kotlinx.serialization serializer for a request that skips a timeline phase, with a string phase
 * at index 0 and a nullable Boolean prompt flag at index 1. Decoding takes the elements in
 * whatever order the decoder yields them, marks each one in a bitmask, and passes the mask and
 * values to the request constructor. Encoding writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SkipTimelinePhaseRequestSerializer implements ClassSerializer {
   public static final SkipTimelinePhaseRequestSerializer INSTANCE = new SkipTimelinePhaseRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // Both elements are added as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.SkipTimelinePhaseRequest", INSTANCE, 2);
      generatedDescriptor.addElement("phase", false);
      generatedDescriptor.addElement("allowAutomaticSkipPrompt", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Index 1 accepts null, while the phase at index 0 uses the plain string serializer.
      Serializer promptSerializer = BaseHandle.nullable(BooleanSerializer.INSTANCE);
      return new Serializer[]{StringSerializer.INSTANCE, promptSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SkipTimelinePhaseRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      String phase = null;
      Boolean allowAutomaticSkipPrompt = null;
      // bit mask of the elements that were read
      int mask = 0;

      while (reading) {
         // -1 means the input has no more elements.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               allowAutomaticSkipPrompt = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, allowAutomaticSkipPrompt);
               // Bits: phase 1, prompt flag 2. An input with only the phase gives mask 1 and
               // leaves the flag null.
               mask |= 2;
            } else {
               // The phase is read as a primitive string element, so this branch never yields
               // null.
               phase = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // The constructor takes the mask, then the flag, then the phase, which differs from the
      // descriptor order.
      return new SkipTimelinePhaseRequest(mask, allowAutomaticSkipPrompt, phase);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      SkipTimelinePhaseRequest request = (SkipTimelinePhaseRequest)value;
      SerialDescriptor descriptor = SkipTimelinePhaseRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, request.phase);
      // A null flag is still written, as an explicit null.
      composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, request.allowAutomaticSkipPrompt);
      composite.endStructure(descriptor);
   }
}
