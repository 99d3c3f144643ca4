/*
 * Handles external-link events through the suspending process method: a close event pops the back
 * stack, a URL event tries to open the link in a non-browser app and falls back to openUrl, a text
 * event copies it to the clipboard and shows a confirmation, and a link target navigates to its
 * mapped destination. When navigation suspends, process returns the suspension marker.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.norraren.android.R;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ExternalLinkViewModel extends BaseController {
    public final ExternalAppLauncher appLauncher;
    public final WebViewHost webViewHost;
    public final DestinationMapper destinationMapper;
    public final InputGuard inputGuard;

    public ExternalLinkViewModel(FlightDetailsState boardingPassContext, ExternalLinkDependencies viewModelDependencies, ConnectionSetupHolder boardingPassId, ExternalAppLauncher externalAppLauncher, WebViewHost webViewHost, DestinationMapper destinationMapper) {
        // Starts from a state with an empty PlainText title in a Toolbar2, a null second argument
        // and an empty list.
        super(new ExternalLinkState(new Toolbar2(new PlainText("")), null, EmptyList.INSTANCE), boardingPassContext, boardingPassId);
        this.appLauncher = externalAppLauncher;
        this.webViewHost = webViewHost;
        this.destinationMapper = destinationMapper;
        this.inputGuard = new InputGuard(21);
    }


    @Override public final Object process(Continuation continuation, Object event) {
        ExternalLinkEvent linkEvent = (ExternalLinkEvent) event;
        FlightDetailsState environment = this.environment;
        if (linkEvent instanceof ExternalLinkCloseEvent) {
            // When popBackStack suspends, its marker is returned unchanged so the coroutine
            // resumes this call later; otherwise control falls through to return Unit.
            Object result = ColorScheme.popBackStack(environment.router, true, continuation);
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            if (linkEvent instanceof NameHolder) {
                String url = ((NameHolder) linkEvent).url;
                // Function reference to this controller's onError(Throwable), given to openUrl as
                // the failure callback on both fallback paths below.
                SwitchLambdaAdapter onError = new SwitchLambdaAdapter(1, this, ExternalLinkViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 16);
                WebViewHost webViewHost = this.webViewHost;
                ExternalAppLauncher externalAppOpener = webViewHost.launcher;
                // A VIEW intent for the parsed URL, restricted to BROWSABLE activities, so only
                // handlers that accept links from a browser are considered.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.addFlags(268435456);
                if (Build.VERSION.SDK_INT >= 30) {
                    // Only hand the link to an app that is not a plain browser.
                    intent.addFlags(1024);
                } else {
                    // Pick the first handler that does not also open an ordinary web page.
                    Set browserPackages = CollectionsKt.u0(webViewHost.queryHandlerPackages("https://example.com"));
                    // Example: if the link's handlers are [browserA, appX] and browserA also opens
                    // the sample page, appX is chosen and the loop stops at the first such match.
                    String packageName = null;
                    for (Object candidate : webViewHost.queryHandlerPackages(url)) {
                        if (!browserPackages.contains((String) candidate)) {
                            packageName = (String) candidate;
                            break;
                        }
                    }
                    // When every handler of the link also handles an ordinary web page, or there
                    // is none, packageName stays null; the URL then goes to openUrl and the method
                    // returns early, so the intent is never started.
                    if (packageName != null) {
                        intent.setPackage(packageName);
                    } else {
                        externalAppOpener.openUrl(url, onError);
                        return Unit.INSTANCE;
                    }
                }
                // If no activity matches on either path, the ActivityNotFoundException is caught
                // and the URL is handed to openUrl with the same error callback instead of
                // escaping.
                try {
                    webViewHost.context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    externalAppOpener.openUrl(url, onError);
                }
            } else if (!(linkEvent instanceof TextHolder3)) {
                if (linkEvent instanceof ExternalLinkOpenTargetEvent) {
                    LinkTarget target = ((ExternalLinkOpenTargetEvent) linkEvent).target;
                    DataStoreKey router = environment.router;
                    ((DefaultDestinationMapper) this.destinationMapper).getClass();
                    // The mapper is only null-checked here; BaseValue.toDestination turns the
                    // target into a destination, which is wrapped in a NavigateTo payload.
                    Object navigation = ColorScheme.navigate(router, new NavigateTo(new TypedPayload(new AssistantConnections(BaseValue.toDestination(target)), null)), continuation);
                    CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
                    // Any non-suspended navigation result is normalized to Unit, so only the
                    // suspension marker leads to an early return.
                    if (navigation != coroutineState2) {
                        navigation = Unit.INSTANCE;
                    }
                    if (navigation == coroutineState2) {
                        return navigation;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                String text = ((TextHolder3) linkEvent).text;

                // Copies the text, then posts the localized common_copied string as a snackbar
                // message through the effect sink, which must be a SnackbarEffectSink.
                this.appLauncher.copyToClipboard(text);
                EffectSink effects = effects();
                String message = environment.strings.getString(R.string.common_copied);
                ((SnackbarEffectSink) effects).showMessage(0, message);
            }
        }
        return Unit.INSTANCE;
    }
}
