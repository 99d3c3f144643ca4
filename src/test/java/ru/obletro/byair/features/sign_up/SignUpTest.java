package ru.obletro.byair.features.sign_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;
import retrofit2.Response;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest;
import ru.obletro.i_auth.api.request.RequestAuthLinkRequest;
import ru.obletro.i_auth.use_case.AuthGoogleForEmailError;
import ru.obletro.uikit.TextSource;
import unnamed.ActivityResultRouter;
import unnamed.ActivityResultRouterKt;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.EmailContentEvent;
import unnamed.EmailContentState;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.RequestResultData;
import unnamed.SettingsRoutes;
import unnamed.SignUpState;
import unnamed.SignUpViewEvent;

/**
 * The sign-up sheet as the app opens it (the settings tab's sign-up route): drawn from its route
 * with its view model from the app's Koin; each way out answers the route's request key.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController navigator =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    /** The app's result bus, kept here with a replay so that the answers can be read. */
    private final MutableSharedFlow<RequestResultData> results = SharedFlowKt.MutableSharedFlow(16, 0, BufferOverflow.SUSPEND);

    public SignUpTest() {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, (scope, parameters) -> results,
                Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private void open(BaseRoute route) {
        navigator.execute(state -> new NavigatorState(state.getBackStack(),
                List.of(new BackStackEntry("sign-up", route)), state.isPopping()));
    }

    private SignUpVm vm(BaseRoute route) {
        KClass<SignUpVm> kClass = Reflection.getOrCreateKotlinClass(SignUpVm.class);
        return koin.getOrCreateScope("sign-up", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    /** The last answer to the key. */
    private Object answer(String key) {
        Object answer = null;
        for (RequestResultData data : results.getReplayCache()) {
            if (data.getKey().equals(key)) answer = data.getData();
        }
        return answer;
    }

    private static void await(String what, Supplier<Boolean> condition) {
        for (int i = 0; i < 150 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void theSettingsSignUpDrawsItsSheetAndGoingOnWithoutAnAccountClosesIt() {
        SettingsRoutes routes = koin.get(Reflection.getOrCreateKotlinClass(SettingsRoutes.class), null, null);
        BaseRoute route = routes.signUpScreen();
        open(route);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("sign-up", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode[] link = new SemanticsNode[1];
        await("the sheet shows its buttons and link", () -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet == null || sheet.getWindow() == null) return false;
            ViewRootForTest root = find(sheet.getWindow().getDecorView());
            if (root == null) return false;
            SemanticsNode node = root.getSemanticsOwner().getRootSemanticsNode();
            link[0] = clickableWithText(node, "Continue without an account");
            return clickableWithText(node, "Continue with Google") != null
                    && clickableWithText(node, "Continue with Apple") != null
                    && clickableWithText(node, "Continue with email") != null
                    && link[0] != null;
        });

        AccessibilityAction<?> click = link[0].getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();

        await("the sheet closed", () -> navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertTrue(answer("") instanceof SignUpRoute.SignUpState.StateInitial);
    }

    @Test
    public void googleSignInWithNoActivityInFrontAnswersItsErrorAndKeepsTheSheet() {
        // Only Google offered (OptionTertiary), as the e-mail import asks for its Google sign-in.
        BaseRoute route = new SignUpRoute(new SignUpRoute.SignUpParams(SignUpRoute.SignUpMode.EmailMode.CREATOR.getInstance(),
                false, "RequestSignInWithGoogle", List.of(new SignUpRoute.SignUpOption.OptionTertiary())));
        open(route);
        SignUpVm vm = vm(route);
        assertNull(vm.getState().getValue().getSignInWithAppleState());
        assertNull(vm.getState().getValue().getPrimaryAuthState());

        vm.onViewEvent(SignUpViewEvent.OnSignInWithGoogleClick.INSTANCE);

        // With no activity in front, Play services' authorization can't start: the use case fails.
        await("the error answered", () -> answer("RequestSignInWithGoogle") != null);
        Object answer = answer("RequestSignInWithGoogle");
        assertTrue(String.valueOf(answer), answer instanceof SignUpRoute.SignUpState.StateError);
        assertEquals("SignInWithGoogleUseCase: current activity is null",
                ((SignUpRoute.SignUpState.StateError) answer).getError().getMessage());
        await("the button is back", () -> {
            SignUpState state = vm.getState().getValue();
            return state.getSignInWithGoogleState().isEnabled() && !state.getSignInWithGoogleState().isLoading();
        });
        assertEquals(1, navigator.getStateFlow().getValue().getOverlays().size());
    }

    /**
     * When Google asks for consent (StartScopesRequestIntent), the sheet opens its screen through the
     * app's result router under its own key: here the screen answers at once, first closed, then with
     * an authorization whose code the sheet signs in with: the e-mail import's sheet (Google alone) connects the
     * mailbox at the e-mail endpoint as "gmail", whose refusal (already connected) is the sign-in's error.
     */
    @Test
    public void aClosedConsentIsTheSignInsErrorAndAGivenOneSignsInWithItsCode() {
        List<String> codes = new ArrayList<>();
        Object api = Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("authGoogleForEmail")) throw new IOException("not served");
                    AuthGoogleForEmailRequest request = (AuthGoogleForEmailRequest) args[0];
                    codes.add(request.getProvider() + ":" + request.getAuthCode());
                    throw new HttpException(Response.error(409, ResponseBody.create("{}", (MediaType) null)));
                });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthApi.class), null, (scope, parameters) -> api,
                Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        Intent[] consent = new Intent[1];
        ActivityResultRouter router = koin.get(Reflection.getOrCreateKotlinClass(ActivityResultRouter.class), null, null);
        router.attach(new ActivityResultRegistry() {
            @Override
            public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
                dispatchResult(requestCode, consent[0] == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, consent[0]);
            }
        });
        BaseRoute route = new SignUpRoute(new SignUpRoute.SignUpParams(SignUpRoute.SignUpMode.EmailMode.CREATOR.getInstance(),
                false, "RequestSignInWithGoogle", List.of(new SignUpRoute.SignUpOption.OptionTertiary())));
        open(route);
        SignUpVm vm = vm(route);
        shadowOf(Looper.getMainLooper()).idle();
        IntentSenderRequest screen = new IntentSenderRequest.Builder(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE)).build();
        String key = ActivityResultRouterKt.requestKey(vm, "RequestAuthScopes");

        router.launch(screen, key);
        await("the closed consent answered", () -> answer("RequestSignInWithGoogle") != null);
        Object closed = answer("RequestSignInWithGoogle");
        assertTrue(String.valueOf(closed), closed instanceof SignUpRoute.SignUpState.StateError);
        assertEquals(Status.RESULT_CANCELED.getStatusCode(),
                ((ApiException) ((SignUpRoute.SignUpState.StateError) closed).getError()).getStatusCode());
        assertEquals(1, navigator.getStateFlow().getValue().getOverlays().size());

        consent[0] = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, consent[0], "status");
        SafeParcelableSerializer.serializeToIntentExtra(new AuthorizationResult("code-7", null, null, List.of(), null, null),
                consent[0], "authorization_result");
        router.launch(screen, key);
        await("the mailbox's refusal answered", () -> !codes.isEmpty() && answer("RequestSignInWithGoogle") != closed);
        assertEquals(List.of("gmail:code-7"), codes);
        Object refused = answer("RequestSignInWithGoogle");
        assertTrue(String.valueOf(refused), refused instanceof SignUpRoute.SignUpState.StateError
                && ((SignUpRoute.SignUpState.StateError) refused).getError() instanceof AuthGoogleForEmailError.AlreadyConnected);
    }

    /** The sign-up sheet of the settings tab over a server that takes sign-in link requests (or is offline). */
    private SignUpVm emailSheet(List<String> links, boolean offline) {
        Object api = Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("requestAuthLink")) throw new IOException("not served");
                    links.add(((RequestAuthLinkRequest) args[0]).getEmail());
                    if (offline) throw new IOException("offline");
                    return Unit.INSTANCE;
                });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthApi.class), null, (scope, parameters) -> api,
                Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        SettingsRoutes routes = koin.get(Reflection.getOrCreateKotlinClass(SettingsRoutes.class), null, null);
        BaseRoute route = routes.signUpScreen();
        open(route);
        SignUpVm vm = vm(route);
        vm.onViewEvent(SignUpViewEvent.OnPrimaryAuthClick.INSTANCE);
        return vm;
    }

    private static boolean buttonEnabled(SignUpVm vm) {
        return ((EmailContentState.EnterEmail) vm.getEmailState().getValue()).getButton().isEnabled();
    }

    @Test
    public void theEmailSheetSendsASignInLinkToAValidAddressThenOpensTheMailApp() {
        List<String> links = new ArrayList<>();
        SignUpVm vm = emailSheet(links, false);

        vm.onEmailEvent(new EmailContentEvent.OnInputChange("ann@"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!buttonEnabled(vm));
        vm.onEmailEvent(EmailContentEvent.OnButtonClick.INSTANCE);
        vm.onEmailEvent(new EmailContentEvent.OnInputChange("ann@example.com"));
        await("the address is taken", () -> buttonEnabled(vm));
        vm.onEmailEvent(EmailContentEvent.OnButtonClick.INSTANCE);

        await("the link is sent", () -> vm.getEmailState().getValue() instanceof EmailContentState.EmailEntered);
        assertEquals(List.of("ann@example.com"), links);
        assertEquals(new TextSource.StringSource("ann@example.com"),
                ((EmailContentState.EmailEntered) vm.getEmailState().getValue()).getText());

        vm.onEmailEvent(EmailContentEvent.OnButtonClick.INSTANCE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getSelector().hasCategory(Intent.CATEGORY_APP_EMAIL));
    }

    @Test
    public void aLinkThatCouldNotBeSentKeepsTheAddressForm() {
        List<String> links = new ArrayList<>();
        SignUpVm vm = emailSheet(links, true);
        vm.onEmailEvent(new EmailContentEvent.OnInputChange("ann@example.com"));
        await("the address is taken", () -> buttonEnabled(vm));

        vm.onEmailEvent(EmailContentEvent.OnButtonClick.INSTANCE);

        await("the request was tried", () -> links.size() == 1);
        await("the form takes the address again", () -> vm.getEmailState().getValue() instanceof EmailContentState.EnterEmail
                && buttonEnabled(vm) && !((EmailContentState.EnterEmail) vm.getEmailState().getValue()).getButton().isLoading());
        assertEquals(new TextSource.StringSource("ann@example.com"),
                ((EmailContentState.EnterEmail) vm.getEmailState().getValue()).getInput().getText());
    }

    private static SemanticsNode clickableWithText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
