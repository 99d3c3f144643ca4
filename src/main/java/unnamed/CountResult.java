package unnamed;

public final class CountResult
  implements StoreResult
{
  /**
   * Holds a single result that is never changed.
   */
  public final RequestResult value;

  public CountResult(RequestResult value) {
    super();
    this.value = value;
  }

  public final RequestResult getValue() {
    return this.value;
  }
}
