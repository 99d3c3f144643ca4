package unnamed;

public final class UserAlertsLoaded
  implements StoreResult
{
  /**
   * Holds a single result that is never changed.
   */
  public final RequestResult value;

  public UserAlertsLoaded(RequestResult value) {
    super();
    this.value = value;
  }

  public final RequestResult getValue() {
    return this.value;
  }
}
