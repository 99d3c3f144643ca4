/*
 * Builds a TransformableListResponseSerializer from two type-argument serializers, keeping their
 * order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class GenericSerializerFactory {
   @NotNull
   public final <R, T> Serializer serializer(@NotNull Serializer typeSerial0, @NotNull Serializer typeSerial1) {
      return new TransformableListResponseSerializer(typeSerial0, typeSerial1);
   }
}
