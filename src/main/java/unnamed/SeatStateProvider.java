/*
 * ValueProvider3 whose get() returns the value held by a SingletonProvider built around a new
 * SessionStitchingFlags, cast to SessionStitchingFlagsHolder. Each instance creates its own
 * SingletonProvider.
 */
package unnamed;

public final class SeatStateProvider
  implements ValueProvider3 {
  public static final SeatStateProvider INSTANCE = new SeatStateProvider();
  public final SingletonProvider provider = new SingletonProvider(
    new SessionStitchingFlags());

  public SeatStateProvider() {
  }

  @Override
  public final Object get() {
    return (SessionStitchingFlagsHolder) provider.value;
  }
}
