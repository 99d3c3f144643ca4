/*
 * Controller for the revoke-access screen. It starts with a toolbar frame that has an empty title,
 * sets request key RequestKeyRevoke and dispatches a startup effect. process handles three action
 * types. A ConfirmRevokeAction calls ColorScheme.setVisible on the state key. A TextValue8 action
 * shows a destructive confirmation dialog whose message includes the action's text. An
 * ErrorRevokeAction is passed to showError. Any other action throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

// Revoke access view model — confirmation dialog flow
public final class RevokeAccessViewModel extends BaseController {
   public final RevokeHandler revokeHandler;
   public final BaseEncoder scratchState;

   public RevokeAccessViewModel(FlightDetailsState item, WrappedSource3 destinationArgs, ScreenDependencies reducer, RevokeHandler revokeHandler) {
      super(new ContainerFrame(new Toolbar2(new StringSource("")), null, EmptyItems.INSTANCE, null), item, reducer);
      this.revokeHandler = revokeHandler;
      this.scratchState = new BaseEncoder(21);
      // The dialog parameters in process use the same RequestKeyRevoke string, so the two must
      // change together.
      this.setRequestKey("RequestKeyRevoke");
      this.dispatchEffect(new CoroutineStateMachine2(11, null, this));
   }

   @Override
   public final Object process(Continuation continuation, Object event) {
      RevokeAction action = (RevokeAction)event;
      boolean isConfirm = action instanceof ConfirmRevokeAction;
      FlightDetailsState state = this.state;
      if (isConfirm) {
         Object result = ColorScheme.setVisible(state.key, true, continuation);
         // If the call suspends, the COROUTINE_SUSPENDED marker is returned so the coroutine
         // machinery resumes later. Otherwise Unit signals that the step is done.
         return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      } else if (action instanceof TextValue8) {
         Object[] args = new Object[]{((TextValue8)action).text};
         DataStoreKey key = state.key;
         LocalizedResources resources = state.resources;
         String title = resources.getString(R.string.common_are_you_sure);
         // The localized message is formatted with the action's text as its single argument.
         String message = resources.getString2(R.string.ai_integration_revoke_access_message_arg, args);
         String confirmText = resources.getString(R.string.ai_integration_revoke_access_action);
         String cancelText = resources.getString(R.string.common_cancel_text);
         ((RevokeHandlerImpl)this.revokeHandler).getClass();
         // Same suspension rule as the confirm branch: return the marker while suspended, and Unit
         // once the dialog call completes without suspending.
         Object result = ColorScheme.showDialog(key, new ArgParamsScreen2(
            new ConfirmDialogParams(title, message, confirmText, cancelText, "RequestKeyRevoke", ConfirmDialogStyle.Destructive)),
            continuation);
         if (result == CoroutineState2.COROUTINE_SUSPENDED) {
            return result;
         } else {
            return Unit.INSTANCE;
         }
      } else if (action instanceof ErrorRevokeAction) {
         this.showError(((ErrorRevokeAction)action).error);
         return Unit.INSTANCE;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
