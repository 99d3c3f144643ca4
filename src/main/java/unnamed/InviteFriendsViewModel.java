/*
 * Screen controller for inviting friends. It starts with a toolbar state titled from a string
 * resource and handles each screen action in process. Actions open or share the invite through
 * ExternalAppLauncher, copy the code and show a confirmation, navigate back or to the
 * claim-rewards route through the router in dependencies, or show an error. process returns the
 * suspension marker when a navigation call suspends and Unit otherwise.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class InviteFriendsViewModel extends BaseController {

    public final ExternalAppLauncher navigator;
    public final EventQueue eventQueue;

    public InviteFriendsViewModel(FlightDetailsState args, ScreenArgs serializer, ScreenConfig logger, ExternalAppLauncher navigator) {
        super(
                new ToolbarLoadingState2(new Toolbar2(new StringResource(R.string.invite_friends_referrals_title))),
                args,
                logger
        );
        this.navigator = navigator;
        eventQueue = new EventQueue(12);
        applyEffect(new InitialEffect(7));
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        Sentinel3 screenAction = (Sentinel3) obj;
        FlightDetailsState screenArgs = this.dependencies;
        ExternalAppLauncher navigator = this.navigator;
        if (screenAction instanceof OpenInviteLink) {
            // Errors from opening the link go to an ErrorCallbackAdapter bound to this controller.
            navigator.openLink("", new ErrorCallbackAdapter(this, 20));
        } else if (screenAction instanceof EmptyImpl3) {
            Object iA = NavigationCommands.navigateBack(screenArgs.router, true, continuation);
            // Returning the marker lets the coroutine resume process later; otherwise execution
            // falls through to return Unit.
            if (iA == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return iA;
            }
        } else if (screenAction instanceof EmptyHandlerEntry) {
            Object hA = NavigationCommands.navigateTo(screenArgs.router, new ClaimReferralRewardsNavRoute(new ClaimRewardsDestination()), continuation);
            if (hA == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return hA;
            }
        } else if (screenAction instanceof CopyInviteCode) {
            navigator.copyToClipboard(((CopyInviteCode) screenAction).getCode());
            // The confirmation text is read from resources after the copy and shown through the
            // effect sink.
            String text = screenArgs.resources.getString(R.string.common_copied);
            ((EffectSink) getEffectSink()).show(0, text);
        } else if (screenAction instanceof ShareInvite) {
            ExternalAppLauncher.shareText(navigator, ((ShareInvite) screenAction).getText(), new ErrorCallbackAdapter(this, 21));
        } else {
            if (!(screenAction instanceof ShowErrorAction)) {
                // An action of any type not listed here fails with NoWhenBranchMatchedException,
                // so each new action type needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            showError(((ShowErrorAction) screenAction).getError());
        }
        return Unit.INSTANCE;
    }
}
