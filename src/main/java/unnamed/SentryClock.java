package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Picks a timestamp source once, on construction, and delegates every {@link #now()} call to it.
 */
public final class SentryClock implements TimestampSource {

  @NotNull public final TimestampSource clock;

  public SentryClock() {
    // The fallback source is used when the first flag is set or the second is clear; the preferred
    // one is used only when neither holds.
    if (io.sentry.util.u.a || !io.sentry.util.u.b) {
      clock = new FallbackTimestampSource();
    } else {
      clock = new PreferredTimestampSource();
    }
  }

  @Override
  public @NotNull Timestamp now() {
    return clock.now();
  }
}
