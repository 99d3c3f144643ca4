package unnamed;

/** Data holder for a simple long value. */
public final class LongHolder7 implements FlowSource {
  /**
   * Immutable. The value is fixed at construction and read through getValue.
   */
  public final long value;

  public LongHolder7(long value) {
    this.value = value;
  }

  public final long getValue() {
    return value;
  }
}
