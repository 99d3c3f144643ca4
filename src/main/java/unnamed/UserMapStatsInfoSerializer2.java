/*
 * kotlinx.serialization serializer for UserMapStatsInfo with one required element, points.
 * childSerializers, deserialize and serialize all read that element's serializer lazily from
 * UserMapStatsInfo.serializers[0]. Decoding loops over element indices until -1, then builds the
 * object from a seen-fields mask plus the decoded list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserMapStatsInfoSerializer2 implements ClassSerializer {
   public static final UserMapStatsInfoSerializer2 INSTANCE = new UserMapStatsInfoSerializer2();
   @NotNull
   private static final SerialDescriptor descriptor;

   public UserMapStatsInfoSerializer2() {
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{(Serializer) UserMapStatsInfo.serializers[0].getValue()};
   }

   static {
      // INSTANCE is initialised before this block runs, so the descriptor receives a non-null
      // serializer. The false argument marks points as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserMapStatsInfo", INSTANCE, 1);
      generatedDescriptor.addElement("points", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserMapStatsInfoSerializer2.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = UserMapStatsInfo.serializers;
      List points = null;
      boolean decoding = true;
      int seenFields = 0;
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            decoding = false;
            break;
         case 0:
            points = (List) composite.decodeSerializableElement(descriptor, 0, (Serializer) childSerializers[0].getValue(), points);
            // Bit 0 of seenFields records that points arrived. If it never does, the mask stays 0
            // and points stays null when the constructor runs.
            seenFields = 1;
            break;
         default:
            // Any index other than -1 and 0 throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      return new UserMapStatsInfo(seenFields, points);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UserMapStatsInfo self = (UserMapStatsInfo) value;
      SerialDescriptor descriptor = UserMapStatsInfoSerializer2.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, (Serializer) UserMapStatsInfo.serializers[0].getValue(), self.points);
      output.e();
   }
}
