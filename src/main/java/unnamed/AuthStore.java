/*
 * Turns each user action on the screen titled with the auto-scan-email string into navigation, an
 * account picker call, a link launch or a posted result, and maps sign-in errors to on-screen
 * text. The constructor subscribes to three result keys, starts two ActionHandler coroutines and
 * observes the analytics event flow. process then receives every Action and dispatches on its
 * concrete type. Branches that call the router may return the coroutine suspension marker, which
 * the caller must pass on; the rest finish at once and return Unit.
 */
package unnamed;

import android.net.Uri;

import com.norraren.android.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.obletro.i_auth.use_case.AuthGoogleForEmailError;

public final class AuthStore extends BaseController {
   public final ExternalAppLauncher launcher;
   public final ContactPicker picker;
   public final ProviderRequests providers;
   public final DeepLinkFactory deepLinks;

   public AuthStore(FlightDetailsState prefs, FirebaseAnalyticsTracker analyticsTracker, AuthCache useCase, AutoImportListener router, ExternalAppLauncher launcher, ContactPicker browserLauncher, ProviderRequests messages) {
      // Sets the toolbar title from a string resource and hands prefs and router to the base
      // controller.
      super(new ToolbarState(new Toolbar(new StringResource(R.string.common_auto_scan_email))), prefs, router);
      // getClass() only forces a NullPointerException when useCase is null; the use case itself is
      // not kept.
      useCase.getClass();
      this.launcher = launcher;
      this.picker = browserLauncher;
      this.providers = messages;
      this.deepLinks = new DeepLinkFactory();
      // The edit-email request in process reuses the "RequestKeyEditEmail" key registered here.
      this.subscribeResults("RequestSignInWithGoogle", "RequestChooseEmailProvider", "RequestKeyEditEmail");
      // Two ActionHandler coroutines are started, told apart only by their last argument, 0 and 1.
      this.launch(new ActionHandler(this, null, 0));
      this.launch(new ActionHandler(this, null, 1));
      this.observe(new AnalyticsEvent6(analyticsTracker.getEvents(), 6));
   }

   @Override
   public final String errorMessage(Throwable throwable) {
      // Three AuthGoogleForEmailError subtypes get their own strings; any other throwable falls
      // through to the base controller's message.
      if (throwable instanceof AuthGoogleForEmailError.AlreadyConnected) {
         return this.environment.strings.getString(R.string.auto_scan_email_error_already_connected);
      } else if (throwable instanceof AuthGoogleForEmailError.LimitReached) {
         return this.environment.strings.getString(R.string.auto_scan_email_error_limit_reached);
      } else {
         return throwable instanceof AuthGoogleForEmailError.ProviderAccess ? this.environment.strings.getString(R.string.auto_scan_email_error_access) : super.errorMessage(throwable);
      }
   }

   @Override
   public final Object process(Continuation continuation, Object value) {
      // The cast assumes every value passed in is an Action; any other object throws
      // ClassCastException.
      Action action = (Action) value;
      if (action instanceof GoogleSignInAction) {
         // Google sign-in is handed to the picker with a fresh request. The outcome arrives later
         // through AuthCallback, so process returns Unit at once.
         PickerRequest request = new PickerRequest();
         AuthCallback callback = new AuthCallback(this, 10);
         this.picker.pick(request, callback);
      } else {
         boolean isChooseProvider = action instanceof ChooseEmailProviderAction;
         ProviderRequests providers = this.providers;
         FlightDetailsState environment = this.environment;
         if (isChooseProvider) {
            Router router = environment.router;
            List list = ((ChooseEmailProviderAction) action).getProviders();
            String title = environment.strings.getString(R.string.common_choose_email);
            // The provider chooser is shown with a localized title and the provider list carried
            // by the action.
            Object result = RouterActions.show(router, ((ProviderScreens) providers).chooseProviderScreen(title, list), continuation);
            // If the router suspends, the marker is returned unchanged so the coroutine can be
            // resumed later; otherwise the step is done and Unit is returned.
            if (result == CoroutineState2.COROUTINE_SUSPENDED) {
               return result;
            }
            return Unit.INSTANCE;
         }
         boolean isSecurityInfo = action instanceof SecurityInfoAction;
         ExternalAppLauncher launcher = this.launcher;
         if (isSecurityInfo) {
            // Opens the feature page's security section through the launcher, with an AuthCallback
            // built with 11 as the callback; process does not wait for it.
            launcher.openLink("https://app.example/features/auto-scan-email#security", new AuthCallback(this, 11));
         } else if (action instanceof ResultAction) {
            // Results are handled synchronously by handleResult.
            this.handleResult(((ResultAction) action).getResult());
         } else {
            if (action instanceof ToggleAction) {
               Router router = environment.router;
               boolean enabled = ((ToggleAction) action).isEnabled();
               Object result = RouterActions.show(router, ((ProviderScreens) providers).toggleScreen(enabled), continuation);
               if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            // Every type other than OutlookSignInAction is settled inside this block, either by a
            // router call or by the NoWhenBranchMatchedException at its end.
            if (!(action instanceof OutlookSignInAction)) {
               if (action instanceof ProvidersAction) {
                  Object result = RouterActions.show(environment.router, ((ProviderScreens) providers).providersScreen(), continuation);
                  if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                     return result;
                  }
                  return Unit.INSTANCE;
               }
               if (action instanceof LoadingAction) {
                  Object result = RouterActions.back(environment.router, true, continuation);
                  if (result == CoroutineState2.COROUTINE_SUSPENDED) {
                     return result;
                  }
                  return Unit.INSTANCE;
               }
               // An action of none of the listed types fails loudly rather than being ignored.
               if (!(action instanceof ItemPair3)) {
                  throw new NoWhenBranchMatchedException();
               }
               ItemPair3 pair = (ItemPair3) action;
               // Requests the edit-email screen under the "RequestKeyEditEmail" key. Email,
               // provider, title and details are copied from the pair's first element, and its
               // second element is passed as is.
               Object result = RouterActions.request(environment.router,
                     new KeyEditEmailWrapper(new KeyEditEmailEvent("RequestKeyEditEmail", pair.getFirst().getEmail(), pair.getFirst().getProvider(), pair.getFirst().getTitle(), pair.getFirst().getDetails(),
                     pair.getSecond())), continuation);
               CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
               // A completed request result is replaced by Unit, so the caller sees either the
               // suspension marker or Unit, never the router's value.
               if (result != suspended) {
                  result = Unit.INSTANCE;
               }
               if (result == suspended) {
                  return result;
               }
               return Unit.INSTANCE;
            }
            // An empty result is posted under "RequestKeyOutlook" before the sign-in link is
            // opened.
            this.postResult("", "RequestKeyOutlook");
            // This getClass() call and the one on launcher only throw NullPointerException when
            // that object is null.
            providers.getClass();
            List scopes = ScopedAuthRepository.SCOPES;
            List list = BaseValue.scopeList();
            launcher.getClass();
            // Builds a Microsoft authorization-code request with code response type, query
            // response mode and an account-selection prompt. The scope value comes from
            // BaseValue.scopeList() passed to CollectionsKt.S with a single-space argument. The
            // finished string goes to the launcher with a SwitchFunction2 callback.
            launcher.openLink(Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize").buildUpon()
                  .appendQueryParameter("client_id", "YOUR_MICROSOFT_CLIENT_ID")
                  .appendQueryParameter("response_type", "code")
                  .appendQueryParameter("redirect_uri", "https://api.app.example/v3/auth/microsoft/callback")
                  .appendQueryParameter("scope", CollectionsKt.S(list, " ", null, null, null, 62))
                  .appendQueryParameter("response_mode", "query").appendQueryParameter("prompt", "select_account")
                  .build().toString(), new SwitchFunction2(24));
         }
      }

      // Reached by the picker, link, result and Outlook branches, none of which suspend.
      return Unit.INSTANCE;
   }
}
