package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action that marks the node's state inactive, stores the two captured longs into
 * it, then passes that state to the session callback if one is set, returning Unit.
 */
public final class ResetSettingsAction extends LambdaBase implements Function0 {
   public final MeasureScopeWithLayoutNode node;
   public final long first;
   public final long second;
   public final SubscriptionChecker checker;

   public ResetSettingsAction(MeasureScopeWithLayoutNode node, long first, long second, SubscriptionChecker checker) {
      super(0);
      this.node = node;
      this.first = first;
      this.second = second;
      this.checker = checker;
   }

   @Override
   public final Object invoke() {
      this.node.getState().active = false;
      this.node.getState().first = this.first;
      this.node.getState().second = this.second;
      // The callback is read when invoked; if none is set, the state is updated without
      // notification.
      Function1 callback = this.checker.session.getCallback();
      if (callback != null) {
         callback.invoke(this.node.getState());
      }

      return Unit.INSTANCE;
   }
}
