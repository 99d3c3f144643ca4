/*
 * Shared timeout constants: one hour expressed in seconds (3600), and a default duration of three
 * seconds built when the class loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
   public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
   public static final long DEFAULT_TIMEOUT;

   static {
      ConstructorMarkerHolder companion = Dispatchers2.Companion;
      DEFAULT_TIMEOUT = ComposeRenderer.toDuration(3, DurationUnit.SECONDS);
   }
}
