/*
 * Hands out the shared StatsSummarySerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializerHolder {
   @NotNull
   public final Serializer serializer() {
      return StatsSummarySerializer.INSTANCE;
   }
}
