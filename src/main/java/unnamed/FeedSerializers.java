/*
 * Returns the shared feed serializer instance as the feed serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FeedSerializers {
   @NotNull
   public final Serializer serializer() {
      return FeedSerializer.INSTANCE;
   }
}
