/*
 * Wraps one AddEvent as a MapEvent and hands it back unchanged from getDelegate.
 */
package unnamed;

public final class StateHolder9 implements MapEvent {
  public final AddEvent delegate;

  public StateHolder9(AddEvent delegate) {
    this.delegate = delegate;
  }

  public final AddEvent getDelegate() {
    return this.delegate;
  }
}
