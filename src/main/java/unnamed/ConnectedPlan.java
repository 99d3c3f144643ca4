/*
 * Plan object for a route that is already connected. a() reports true and c() returns the stored
 * route. retry, cancel, d and g all throw IllegalStateException, with messages saying the call was
 * unexpected or the plan is already connected.
 */
package unnamed;

public final class ConnectedPlan implements fkf {
  public final eye route;

  public ConnectedPlan(eye route) {
    this.route = route;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public final fkf b() {
    throw new IllegalStateException("unexpected retry");
  }

  @Override
  public final eye c() {
    return route;
  }

  @Override
  public final void cancel() {
    throw new IllegalStateException("unexpected cancel");
  }

  @Override
  public final ekf d() {
    throw new IllegalStateException("already connected");
  }

  @Override
  public final ekf g() {
    throw new IllegalStateException("already connected");
  }
}
