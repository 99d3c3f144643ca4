/*
 * Serializes a wrapper that holds one required element, "payload", whose serializer is supplied
 * per instance. Because of that, each instance builds its own descriptor. deserialize reads
 * element indices until the decoder reports the end, then builds BaseApiResponse from a seen-mask
 * and the payload. serialize always writes the payload.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaseApiResponseSerializer implements ClassSerializer {
   @NotNull
   private final SerialDescriptor descriptor;
   public final Serializer payloadSerializer;

   public BaseApiResponseSerializer(Serializer payloadSerializer) {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.response.BaseApiResponse", this, 1);
      // The false argument marks payload as not optional.
      generatedDescriptor.addElement("payload", false);
      this.descriptor = generatedDescriptor;
      this.payloadSerializer = payloadSerializer;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{this.payloadSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Object payload = null;
      int reading = 1;
      int seenMask = 0;
      // decodeElementIndex returns -1 once no elements remain, which ends the loop.
      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Index 0 is the only known element; any other index throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }
            // The previous payload is passed as the old value, so a repeated element is decoded
            // against what was already read.
            payload = composite.decodeSerializableElement(descriptor, 0, (Serializer) this.payloadSerializer, payload);
            // Bit 0 records that payload was present; it stays 0 when the input has no payload
            // element.
            seenMask = 1;
            continue;
         }
         reading = 0;
      }
      composite.endStructure(descriptor);
      return new BaseApiResponse<>(seenMask, payload);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object o) {
      BaseApiResponse value = (BaseApiResponse) o;
      SerialDescriptor descriptor = this.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Companion companion = BaseApiResponse.Companion;
      // The payload is written unconditionally, matching its non-optional descriptor entry.
      composite.encodeSerializableElement(descriptor, 0, (Serializer) this.payloadSerializer, value.payload);
      composite.endStructure(descriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return new Serializer[]{this.payloadSerializer};
   }
}
