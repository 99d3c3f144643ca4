/*
 * Resolves and returns the lazily held serializer of UserSavedFlightContactsInfo.Channel.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelCompanion {

   @NotNull
   public final Serializer serializer() {
      return (Serializer)((LazyHolder)UserSavedFlightContactsInfo.Channel.lazySerializer).getValue();
   }
}
