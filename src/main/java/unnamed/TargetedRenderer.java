/*
 * Task whose renderers, enabled flag and priority all come from the payload's first ReferralState.
 * doInvoke hands the receiver's state holder and this task's completer to the state's dispatcher
 * handler, then records the payload under the state's identity key. onCompleted does nothing.
 */
package unnamed;

public final class TargetedRenderer extends ApiCallTask {
   public final ReferralPayload payload;

   public TargetedRenderer(ReferralPayload payload, TaskSource2 source) {
      super(3, source);
      this.payload = payload;
   }

   @Override
   public final void onCompleted(ConnectionListener receiver, boolean success) {
   }

   @Override
   public final Renderer[] getRenderers(AccountClient receiver) {
      return this.payload.first.renderers;
   }

   @Override
   public final boolean isEnabled(AccountClient receiver) {
      return this.payload.first.enabled;
   }

   @Override
   public final int getPriority(AccountClient receiver) {
      return this.payload.first.priority;
   }

   @Override
   public final void doInvoke(AccountClient receiver) {
      ReferralState state = this.payload.first;
      StateHolder2 stateHolder = receiver.stateHolder;
      TaskSource2 completer = this.completer;
      ((ConfigValueProvider)state.dispatcher.handler).accept(stateHolder, completer);
      IdentityKey key = (IdentityKey)state.identity.key;
      // With a null identity key, no binding is recorded.
      if (key != null) {
         receiver.bindings.put(key, this.payload);
      }

   }
}
