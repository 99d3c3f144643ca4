/*
 * Turns events from the AI-integration screen into actions: closing, launching an external target,
 * opening the sign-in, connection or manual-connection screens, showing alerts, and routing errors
 * to onError. The constructor seeds a loading state with a titled toolbar. It registers the two
 * result keys that the sign-in screen and the manual-connect alert are later tagged with, then
 * subscribes a handler. Navigation calls in handleEvent are suspending, so each branch returns
 * COROUTINE_SUSPENDED when the call suspends and Unit otherwise.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class AiIntegrationPresenter extends BaseController {
   public final ExternalAppLauncher keyRequestHandler;
   public final ConnectionRouter connectionRouter;
   public final PendingLatch pendingLatch;

   public AiIntegrationPresenter(FlightDetailsState deps, AssistantItemMapper itemMapper, Router router, ExternalAppLauncher keyRequestHandler, ConnectionRouter connectionRouter) {
      super(new LoadingState2(new Toolbar2(new StringResource(R.string.ai_integration_title))), deps, router);
      this.keyRequestHandler = keyRequestHandler;
      this.connectionRouter = connectionRouter;
      this.pendingLatch = new PendingLatch(21);
      // The same two strings are passed to SignInArgs and to the manual-connect AlertArgs below,
      // so renaming a key means changing it in both places.
      this.listenForResults("RequestKeySignIn", "RequestKeyConnectManually");
      this.subscribe(new DispatchingSuspendLambda(12, null, this));
   }

   @Override
   public final Object handleEvent(CoroutineContinuation continuation, Object o) {
      AiIntegrationEvent event = (AiIntegrationEvent) o;
      boolean isClose = event instanceof CloseEvent;
      FlightDetailsState deps = this.deps;
      if (isClose) {
         Object result = SharedKt.exit(deps.commands, true, continuation);
         // Returning COROUTINE_SUSPENDED up the chain lets the coroutine machinery resume this
         // call later; any other value means exit has already finished, and Unit is returned
         // instead.
         if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
         }
         return Unit.INSTANCE;
      }
      if (event instanceof ExternalLaunchEvent) {
         String target = ((ExternalLaunchEvent) event).target;
         // onError is passed as a bound method reference, so failures during the launch go through
         // the same onError path that ErrorEvent uses at the bottom of the method.
         BoundMethodReference onError = new BoundMethodReference(1, this, AiIntegrationPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 17);
         keyRequestHandler.launch(target, onError);
      } else {
         // ErrorEvent skips this whole chain and falls through to the direct onError call after
         // it; every other type is matched below.
         if (!(event instanceof ErrorEvent)) {
            if (event instanceof SignInEvent) {
               CommandBus commands = deps.commands;
               // The sign-in screen is shown for a result tagged "RequestKeySignIn", one of the
               // keys registered in the constructor.
               Object result = SharedKt.showForResult(commands, new SignInScreen(new SignInArgs("RequestKeySignIn")), continuation);
               if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            if (event instanceof OpenConnectionEvent) {
               // Both connection screens get the event's value wrapped in their own args type and
               // are opened with open, not showForResult.
               Object result = SharedKt.open(deps.commands, new ConnectionScreen(new ConnectionArgs(((OpenConnectionEvent) event).value)), continuation);
               if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            if (event instanceof OpenManualConnectionEvent) {
               Object result = SharedKt.open(deps.commands, new ManualConnectionScreen(new ManualConnectionArgs(((OpenManualConnectionEvent) event).value)), continuation);
               if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            if (event instanceof UnavailableEvent) {
               Object[] messageArgs = new Object[1];
               Object[] titleArgs = new Object[1];
               // The nested assignment stores the name in titleArgs[0], and the line after next
               // copies it into messageArgs[0]; for a name "Foo", title and message are both
               // formatted with "Foo".
               String name = (String) (titleArgs[0] = ((UnavailableEvent) event).name);
               CommandBus commands = deps.commands;
               StringProvider strings = deps.strings;
               messageArgs[0] = name;
               String title = strings.format(R.string.ai_integration_unavailable_title_arg, titleArgs);
               String message = strings.format(R.string.ai_integration_unavailable_message_no_manual_arg, messageArgs);
               String okText = strings.getString(R.string.common_ok_text);
               // Only an OK button is given. Where the manual variant passes the not-now text and
               // a result key, this alert passes null.
               Object result = SharedKt.showForResult(commands, new AlertScreen(new AlertArgs(title, message, okText, null, null)), continuation);
               SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
               // Any non-suspended result of the alert is replaced by Unit, so the dialog's
               // outcome is not used here.
               if (result != suspended) {
                  result = Unit.INSTANCE;
               }
               if (result == suspended) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            // An event type that matches none of the branches throws NoWhenBranchMatchedException,
            // so each new event subclass needs its own branch.
            if (!(event instanceof UnavailableWithManualEvent)) {
               throw new NoWhenBranchMatchedException();
            }
            Object[] messageArgs = new Object[1];
            Object[] titleArgs = new Object[1];
            String name = (String) (titleArgs[0] = ((UnavailableWithManualEvent) event).name);
            CommandBus commands = deps.commands;
            StringProvider strings = deps.strings;
            messageArgs[0] = name;
            String title = strings.format(R.string.ai_integration_unavailable_title_arg, titleArgs);
            String message = strings.format(R.string.ai_integration_unavailable_message_arg, messageArgs);
            String connectText = strings.getString(R.string.ai_integration_connect_manually_action);
            String laterText = strings.getString(R.string.common_not_now);
            // This alert offers "connect manually" and "not now" and is tagged with the
            // RequestKeyConnectManually key that the constructor registers.
            Object result = SharedKt.showForResult(commands, new AlertScreen(new AlertArgs(title, message, connectText, laterText, "RequestKeyConnectManually")), continuation);
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
               result = Unit.INSTANCE;
            }
            if (result == suspended) {
               return result;
            }
            return Unit.INSTANCE;
         }
         onError(((ErrorEvent) event).error);
      }
      return Unit.INSTANCE;
   }
}
