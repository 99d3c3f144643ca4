/*
 * Modifier node that keeps five callbacks, a config and an enabled flag, opens an event channel,
 * and delegates pointer input to a node created with a NodeCallback on itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateFlowHolder extends DelegatingModifierNode {
  public Function0 onRefresh;
  public Function1 onItemClick;
  public Function1 onSelect;
  public Function1 onError;
  public Function0 onDismiss;
  public PuckRenderer config;
  public boolean enabled;
  public final EventChannel channel;
  public final PointerInputNode inputNode;

  /**
   * onRefresh and onDismiss arrive as ActionLambda but are kept in mutable Function0 fields, like
   * the other callbacks.
   */
  public StateFlowHolder(
      ActionLambda onRefresh,
      Function1 onItemClick,
      Function1 onSelect,
      Function1 onError,
      ActionLambda onDismiss,
      PuckRenderer config,
      boolean enabled) {
    this.onRefresh = onRefresh;
    this.onItemClick = onItemClick;
    this.onSelect = onSelect;
    this.onError = onError;
    this.onDismiss = onDismiss;
    this.config = config;
    this.enabled = enabled;
    this.channel = EventChannels.create(Integer.MAX_VALUE, 6, null);
    PointerInputNode node = PointerInputNodes.create(new NodeCallback(this, 3));
    // Delegation is set up before the field is assigned; inputNode refers to the same node.
    delegateTo(node);
    this.inputNode = node;
  }
}
