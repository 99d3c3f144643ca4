/*
 * Drives a screen that asks before removing an email address. The constructor creates the screen
 * state, registers the "RequestConfirmRemoveEmail" dialog key and launches a coroutine. process
 * then handles each incoming event: one kind shows a destructive confirmation dialog, and a
 * confirmed result removes the email through handleResult and navigates back. Dismissal navigates
 * back, and forwarded actions go to onAction.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class FlowCollector9 extends BaseController {

    public final EmailArgs emailArgs;

    public final DialogFactory dialogController;

    public final RemoveEmailActions actionQueue;

    public FlowCollector9(FlightDetailsState stateCache, StateHolderFactory navigator, EmailSharedState sharedState, EmailArgs args, DialogFactory dialogController) {
        super(navigator.create(navigator.defaults.stateKey, new RemoveEmailState()), stateCache, sharedState);
        this.emailArgs = args;
        this.dialogController = dialogController;
        this.actionQueue = new RemoveEmailActions();
        // Must match the key of the dialog sent in process, so the dialog's answer comes back to
        // this controller.
        registerDialogKey("RequestConfirmRemoveEmail");
        launch(new CoroutineStateMachine2(17, null, this));
    }

    @Override // unnamed.BaseController
    public final Object process(Continuation continuation, Object obj) {
        ServiceInterface2 ir = (ServiceInterface2) obj;
        if (ir instanceof DismissEvent) {
            Object closeResult = DataStoreKey.navigateBack(this.host.navigator, true, continuation);
            // Returns the suspension marker when navigation suspends, so the coroutine resumes
            // later; otherwise it returns Unit.
            return closeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? closeResult : Unit.INSTANCE;
        }
        if (ir instanceof ServiceWrapper) {
            // The email from the screen arguments is handed over before leaving, so the result is
            // handled even though the screen then closes.
            handleResult(((ServiceWrapper) ir).service, this.emailArgs.email);
            Object closeResult = DataStoreKey.navigateBack(this.host.navigator, true, continuation);
            return closeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? closeResult : Unit.INSTANCE;
        }
        if (ir instanceof NoOpObserver2) {
            LocalizedResources resources = this.host.resources;
            String title = resources.getString2(R.string.common_are_you_sure);
            String message = resources.getString2(R.string.auto_scan_email_dialog_remove_email_text);
            String confirmText = resources.getString2(R.string.auto_scan_email_remove_action);
            String cancelText = resources.getString2(R.string.common_cancel_text);
            DefaultDialogFactory defaultDialogFactory = (DefaultDialogFactory) this.dialogController;
            // Throws NullPointerException if dialogController is null; the cast before it throws
            // if the controller is not a DefaultDialogFactory.
            defaultDialogFactory.getClass();
            Object sendResult = DataStoreKey.sendEvent(this.host.navigator, new ArgParamsScreen2(new RequestData(title, message, confirmText, cancelText, "RequestConfirmRemoveEmail", DialogStyle.Destructive)), continuation);
            return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
        }
        if (!(ir instanceof ForwardedAction)) {
            // Any other event type fails with an exception, so a new event class needs its own
            // branch above.
            throw new NoWhenBranchMatchedException();
        }
        onAction(((ForwardedAction) ir).action);
        return Unit.INSTANCE;
    }
}
