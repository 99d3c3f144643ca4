package unnamed;

/**
 * Immutable holder of a single CallResult source.
 */
public final class SourceHolder8
    implements SourceState {
  public final CallResult source;

  public SourceHolder8(CallResult source) {
    this.source = source;
  }

  public final CallResult getSource() {
    return source;
  }
}
