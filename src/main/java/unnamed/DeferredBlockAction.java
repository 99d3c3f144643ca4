/*
 * Zero-argument function whose branch, fixed by the constructor used, sets the order of two steps.
 * Branch 0 runs block on a new NoOpProvider and then calls MemberDescriptor.update(scope, 16).
 * Branch 1 calls the update first and then runs block on a new OtherProvider. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredBlockAction implements Function0 {
  public final int branch;
  public final Function1 block;
  public final SignalMarker scope;

  /**
   * Putting block first picks branch 0, and putting scope first (next constructor) picks branch 1.
   */
  public DeferredBlockAction(Function1 block, SignalMarker scope) {
    this.branch = 0;
    this.block = block;
    this.scope = scope;
  }

  public DeferredBlockAction(SignalMarker scope, Function1 block) {
    this.branch = 1;
    this.scope = scope;
    this.block = block;
  }

  @Override
  public final Object invoke() {
    switch (branch) {
      case 0: {
        NoOpProvider deferScope = new NoOpProvider();
        block.invoke(deferScope);

        MemberDescriptor.update(scope, 16);

        return Unit.INSTANCE;
      }
      default: {
        MemberDescriptor.update(scope, 16);

        OtherProvider deferScopeMap = new OtherProvider();
        block.invoke(deferScopeMap);

        return Unit.INSTANCE;
      }
    }
  }
}
