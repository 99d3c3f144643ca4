/*
 * Controller for a Google sign-in screen. The constructor starts two request coroutines on the
 * main dispatcher's context, applies an initial state update, and may emit one starting event.
 * process takes each incoming event and, by type, pushes or pops a route, launches an intent
 * request, shows an error, opens a link or submits a source. getErrorMessage maps three
 * AuthGoogleForEmailError subtypes to string resources and passes anything else to the base
 * mapping.
 */
package unnamed;

import android.content.Context;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ru.obletro.i_auth.use_case.AuthGoogleForEmailError;

public final class GoogleAuthViewModel extends BaseController {

    public final Context context;

    public final ExternalAppLauncher navigator;

    public final EventChannel eventChannel = new EventChannel(15);

    public final ShareFlightSignUpArgs preferences2;

    public GoogleAuthViewModel(FlightDetailsState flightDetailsState, StateHolder10 stateHolder10, SignInOptionsBuilder signInOptionsBuilder, Context context, ShareFlightSignUpArgs preferences2, ExternalAppLauncher navigator) {
        super(signInOptionsBuilder.buildOptions(false), flightDetailsState, stateHolder10);
        this.context = context;
        this.preferences2 = preferences2;
        this.navigator = navigator;
        // The two launches differ only in the last AuthRequestCoroutine argument, 0 or 1.
        CoroutineLauncher.launch(this, ((ThemeProvider) AppDispatchers.main).getTheme(), null, new AuthRequestCoroutine(this, null, 0), 2);
        CoroutineLauncher.launch(this, ((ThemeProvider) AppDispatchers.main).getTheme(), null, new AuthRequestCoroutine(this, null, 1), 2);
        updateState(new InitialStateUpdate(23));
        // The starting event is emitted only if preferences2.isEnabled() is true while the
        // constructor runs.
        if (preferences2.isEnabled()) {
            emit(EventChannel.wrap(new EmptyComponent2()));
        }
    }

    @Override // unnamed.BaseController
    public final String getErrorMessage(Throwable th) {
        // The subtypes are checked in order, and the first match decides the message.
        boolean z = th instanceof AuthGoogleForEmailError.AlreadyConnected;
        FlightDetailsState flightDetailsState = this.environment;
        if (z) {
            return flightDetailsState.strings.getString(R.string.auto_scan_email_error_already_connected);
        }
        if (th instanceof AuthGoogleForEmailError.LimitReached) {
            return flightDetailsState.strings.getString(R.string.auto_scan_email_error_limit_reached);
        }
        if (th instanceof AuthGoogleForEmailError.ProviderAccess) {
            return flightDetailsState.strings.getString(R.string.auto_scan_email_error_access);
        }
        return super.getErrorMessage(th);
    }

    @Override // unnamed.BaseController
    public final Object process(Continuation continuation, Object obj) {
        EventMarker2 eventMarker2 = (EventMarker2) obj;
        boolean z = eventMarker2 instanceof DefaultSink;
        FlightDetailsState flightDetailsState = this.environment;
        if (z) {
            // If navigation suspends, the suspension marker is passed back unchanged; otherwise
            // the call returns Unit.
            Object A = ColorScheme.push(flightDetailsState.router, new GoogleAuthRoute(), continuation);
            return A == CoroutineState2.COROUTINE_SUSPENDED ? A : Unit.INSTANCE;
        }
        if (eventMarker2 instanceof IntentSenderHolder) {
            String title = ComposeThemeHelpers.buildTagName(this, "RequestAuthScopes");
            // The event's intent sender is wrapped and built into a request, tagged with a name
            // built for this controller.
            requestIntent(new TextLayoutAccessor(((IntentSenderHolder) eventMarker2).getSender()).build(), title);
        } else if (eventMarker2 instanceof RequestGoogleAuth) {
            String title = ComposeThemeHelpers.buildTagName(this, "RequestAuthWithGoogle");
            requestIntent(((RequestGoogleAuth) eventMarker2).getRequest(), title);
        } else if (eventMarker2 instanceof FailureResult2) {
            showError(((FailureResult2) eventMarker2).getError());
        } else if (eventMarker2 instanceof OpenPrivacyPolicy) {
            ErrorDispatchFunction dispatch = new ErrorDispatchFunction(this);
            this.navigator.openLink("https://travelco.example/privacy_and_terms", dispatch);
        } else if (eventMarker2 instanceof SourceWrapper4) {
            // The submitted title comes from preferences2 at the moment the event is handled.
            String title = this.preferences2.getText();
            submit(((SourceWrapper4) eventMarker2).getSource(), title);
        } else {
            // Any event type not listed here throws NoWhenBranchMatchedException, so each new
            // event type needs a branch in this chain.
            if (!(eventMarker2 instanceof NoOpEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            Object i = ColorScheme.pop(flightDetailsState.router, false, continuation);
            return i == CoroutineState2.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        }
        // Every branch that does not navigate finishes without suspending and returns Unit.
        return Unit.INSTANCE;
    }
}
