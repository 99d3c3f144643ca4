/*
 * Stateless spec for a fixed 100-millisecond duration: every two instances are equal, all share
 * one hash, and toString reports the duration and unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedEmitterSpec {
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimedEmitterSpec)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return TimeUnit.MILLISECONDS.hashCode()
        + (Long.hashCode(100L) * 31);
  }

  @Override
  public final String toString() {
    return "Emitter(duration=" + 100 + ", timeUnit=" + TimeUnit.MILLISECONDS + ")";
  }
}
