/*
 * A SupportPolicy whose isSupported check returns true on every call.
 */
package unnamed;

public final class AlwaysSupportedPolicy implements SupportPolicy {

  @Override
  public final boolean isSupported() {
    return true;
  }
}
