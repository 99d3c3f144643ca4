/*
 * kotlinx.serialization serializer for UploadFlightDocResponseObj, which has one element,
 * "document", of type ItemSpec. The static block creates the singleton and a descriptor with that
 * single element, marked as not optional. deserialize reads element indices until -1, decodes
 * index 0 and rejects any other index. It then passes a presence bitmask and the document to the
 * object's constructor. serialize writes only element 0, the same slot deserialize reads.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UploadFlightDocResponseSerializer implements ClassSerializer {
   @NotNull
   public static final UploadFlightDocResponseSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      UploadFlightDocResponseSerializer instance = new UploadFlightDocResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.UploadFlightDocResponseObj", instance, 1);
      generated.addElement("document", false);
      descriptor = generated;
   }

   @NotNull
   public Serializer[] childSerializers() {
      return new Serializer[]{ItemSpecSerializer.INSTANCE};
   }

   @NotNull
   public Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      ItemSpec document = null;
      // Bit 0 of seen is set once the document has been read. With no elements, seen stays 0 and
      // document stays null, and the constructor receives both.
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Any index other than 0 or -1 is an unknown field and aborts decoding.
               throw new UnknownFieldException(index);
            }

            // The earlier value is passed in, so a repeated document element is decoded with the
            // previous one available.
            document = (ItemSpec)composite.decodeSerializableElement(desc, 0, ItemSpecSerializer.INSTANCE, document);
            seen |= 1;
         }
      }

      // Closes the structure begun before the loop; it must run once every element has been read.
      composite.endStructure(desc);
      return new UploadFlightDocResponseObj(seen, document);
   }

   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(@NotNull ValueEncoder encoder, @NotNull Object value) {
      UploadFlightDocResponseObj response = (UploadFlightDocResponseObj) value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, ItemSpecSerializer.INSTANCE, response.document);
      composite.endStructure(desc);
   }
}
