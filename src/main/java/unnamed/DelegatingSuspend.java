/*
 * Holds a RetryingFlowCollector2 that is fixed at construction and adds no behavior.
 */
package unnamed;

public final class DelegatingSuspend extends BaseHandle {
  public final RetryingFlowCollector2 delegate;

  public DelegatingSuspend(RetryingFlowCollector2 delegate) {
    this.delegate = delegate;
  }
}
