/*
 * Pairs a required source with a releasable that may be null; a null source throws
 * NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public final class ReleasableResource {

  public final ResourceSource source;
  public final Releasable releasable;

  public ReleasableResource(ResourceSource source, Releasable releasable) {
    this.source = Objects.requireNonNull(source);
    this.releasable = releasable;
  }
}
