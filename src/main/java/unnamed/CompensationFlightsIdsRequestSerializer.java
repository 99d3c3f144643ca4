/*
 * Serializes and deserializes a SettingsDto as a structure with one required element, flightIds.
 * The element's serializer comes lazily from SettingsDto.childSerializers[0], and both directions
 * fetch it the same way. The static block builds the descriptor from the shared INSTANCE, and
 * every method works against that descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CompensationFlightsIdsRequestSerializer implements ClassSerializer {

   public static final CompensationFlightsIdsRequestSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;


   @Override
   public final Serializer[] childSerializers() {
      // Each call resolves the lazy value rather than caching it in this class.
      return new Serializer[]{(Serializer)SettingsDto.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CompensationFlightsIdsRequestSerializer.descriptor;
      CompositeDecoder cb = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = SettingsDto.childSerializers;
      List flightIds = null;
      boolean decoding = true;
      int seenFields = 0;
      // The loop reads element indices until decodeElementIndex returns -1 (end of structure).
      while(decoding) {
         int index = cb.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               // Any index other than 0 is rejected, since the descriptor declares just one
               // element.
               throw new UnknownFieldException(index);
            }

            // The previous value is passed in, so a repeated element is decoded with the earlier
            // list available to the decoder.
            flightIds = (List)cb.decodeSerializableElement(descriptor, 0, (Serializer)childSerializers[0].getValue(), flightIds);
            // A bit mask of the elements that were present: 1 if flightIds was read, 0 if it never
            // appeared, and SettingsDto receives it.
            seenFields = 1;
            continue;
         }

         decoding = false;
      }

      cb.endStructure(descriptor);
      return new SettingsDto(flightIds, seenFields);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      SettingsDto request = (SettingsDto)value;
      SerialDescriptor descriptor = CompensationFlightsIdsRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Writes only flightIds at index 0, matching the single element declared in the static
      // block.
      output.encodeSerializableElement(descriptor, 0, (Serializer)SettingsDto.childSerializers[0].getValue(), request.flightIds);
      output.endStructure(descriptor);
   }

   static {
      INSTANCE = new CompensationFlightsIdsRequestSerializer();
      // The serial name and the element count of 1 define the wire shape and must stay in step
      // with the indices used in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.request.CompensationFlightsIdsRequest", INSTANCE, 1);
      // false marks flightIds as not optional.
      serialDescriptor.addElement("flightIds", false);
      descriptor = serialDescriptor;
   }
}
