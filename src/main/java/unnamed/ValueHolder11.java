package unnamed;

public final class ValueHolder11
  implements ValueSupplier
{
  /**
   * Holds a single result that is never changed.
   */
  public final AttachResult value;

  public ValueHolder11(AttachResult value) {
    super();
    this.value = value;
  }

  public final AttachResult getValue() {
    return this.value;
  }
}
