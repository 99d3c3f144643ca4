/*
 * Serializes a request holding one required list field, ids, for any kotlinx.serialization format.
 * The static block builds a descriptor with that single element. childSerializers and both
 * directions fetch the list serializer lazily from ItemList4.serializers[0]. deserialize records
 * in a bit mask whether the field was present.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DeleteFlightDocsRequestSerializer implements GeneratedSerializer {
   public static final DeleteFlightDocsRequestSerializer INSTANCE = new DeleteFlightDocsRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)ItemList4.serializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] serializers = ItemList4.serializers;
      boolean reading = true;
      List ids = null;
      int seenMask = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 means no more elements; any index other than 0 is rejected, since the descriptor
         // declares only one element.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous ids value is passed back in, so a repeated field is decoded with the
            // earlier list as its starting value; seenMask becomes 1 once any ids element is read.
            ids = (List)composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), ids);
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new ItemList4(ids, seenMask);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ItemList4 request = (ItemList4)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, (KSerializer)ItemList4.serializers[0].getValue(), request.ids);
      composite.e();
   }

   static {
      // Runs after INSTANCE is assigned, so the descriptor receives a non-null serializer;
      // addElement's false marks ids as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.DeleteFlightDocsRequest", INSTANCE, 1);
      generated.addElement("ids", false);
      descriptor = (SerialDescriptor)generated;
   }
}
