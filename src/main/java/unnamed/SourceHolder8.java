package unnamed;

/**
 * Immutable holder of a single DefaultsHolder3 source.
 */
public final class SourceHolder8
    implements SourceState {
  public final DefaultsHolder3 source;

  public SourceHolder8(DefaultsHolder3 source) {
    this.source = source;
  }

  public final DefaultsHolder3 getSource() {
    return source;
  }
}
