package ru.obletro.byair.features.email_subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionChangeEmailCommandHandler;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionEnterEmailCommandHandler;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionLoadUserProfileCommandHandler;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.domain.user.CurrencyInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import ru.obletro.i_user.use_case.SetEmailUseCase;
import ru.obletro.i_user.validation.EmailValidator;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.EmailSubscriptionStoreAdapter;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.NewsletterEvent;
import unnamed.NewsletterPresenter;
import unnamed.NewsletterState;
import unnamed.NewsletterStateFactory;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.ResultLauncherImpl;
import unnamed.ScreenOpened;
import unnamed.SnackHandler;
import unnamed.UpdateSelfProfileRequest;

@RunWith(RobolectricTestRunner.class)
public class EmailSubscriptionVmTest {

    /** No user is stored: the form starts empty. */
    static final class NoUser extends UserDao {
        @Override public Object insertUser(UserDTO item, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Flow<UserDTO> observeUser() { return FlowKt.emptyFlow(); }
        @Override public Object deleteAll(Continuation<? super Unit> c) { return Unit.INSTANCE; }
    }

    /** The API answers the email request with [answer], at once. */
    static final class Api implements RequestResultHandler {
        RequestResult<?> answer;

        @Override public Object call(CoroutineDispatcher d, Function1 function, Continuation c) { return answer; }
        @Override public Object call(Function1 function, Continuation c) { return answer; }
        @Override public Object callAndMap(Function1 action, Continuation c) { return answer; }
    }

    /** Keeps the profiles the app is asked to store. */
    static final class Profiles implements UpdateSelfProfileRequest {
        final List<UserFullInfo> stored = new ArrayList<>();

        @Override public Object invoke(UserFullInfo profile, Continuation<? super Unit> c) {
            stored.add(profile);
            return Unit.INSTANCE;
        }
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final MessageController messages = new MessageController();
    private final NavigationController router = new NavigationController(KoinApplication.Companion.init().getKoin());
    private final Api api = new Api();
    private final Profiles profiles = new Profiles();
    private final NewsletterStateFactory stateBuilder = new NewsletterStateFactory();

    private EmailSubscriptionVm vm() {
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(
                resources,
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                tracker,
                new NowDispatchers(),
                messages,
                () -> {},
                new StateHolder() {},
                router);
        EmailSubscriptionStoreAdapter store = new EmailSubscriptionStoreAdapter(
                stateBuilder,
                new NewsletterPresenter(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), tracker, stateBuilder),
                List.of(
                        new EmailSubscriptionLoadUserProfileCommandHandler(new GetLocalUserInfoUseCase(new NoUser())),
                        new EmailSubscriptionChangeEmailCommandHandler(new EmailValidator()),
                        new EmailSubscriptionEnterEmailCommandHandler(new SetEmailUseCase(api, noCalls(), profiles))));
        return new EmailSubscriptionVm(
                deps,
                new EmailSubscriptionRoute.EmailSubscriptionParams(ScreenOpened.OpenedFrom.AppLaunch),
                store,
                stateBuilder);
    }

    /** The requests go through [api], which answers them without the network. */
    private static UserApi noCalls() {
        return (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> {
                    throw new AssertionError("no network in this test: " + method.getName());
                });
    }

    private static UserFullInfo profile(String newsletterEmail) {
        return new UserFullInfo("1", new MeasureUnit.TemperatureUnit.Celsius(0), new MeasureUnit.DistanceUnit.Km(0), "Ann",
                null, false, newsletterEmail, "", new CurrencyInfo("USD", "$", "", ""), null, UserFullInfo.AuthType.None.INSTANCE,
                UserFullInfo.TravelStatus.None);
    }

    private NewsletterState state(EmailSubscriptionVm vm) {
        return vm.getState().getValue();
    }

    @Test
    public void aValidEmailEnablesSubscribingAndASubmittedOneIsStoredThenConfirmed() {
        EmailSubscriptionVm vm = vm();
        assertFalse(state(vm).getSubscribeButton().isEnabled());

        vm.dispatch(new NewsletterEvent.Ui.EmailInput("ann@example"));
        assertFalse("not an email yet", state(vm).getSubscribeButton().isEnabled());
        vm.dispatch(new NewsletterEvent.Ui.EmailInput("ann@example.com"));
        assertTrue(state(vm).getSubscribeButton().isEnabled());

        api.answer = new RequestResult.Success<>(profile("ann@example.com"));
        vm.dispatch(new NewsletterEvent.Ui.Done());

        assertEquals("ann@example.com", profiles.stored.get(0).getNewsletterEmail());
        assertFalse(state(vm).getSubscribeButton().isLoading());
        // the prompt closes and the confirmation alert opens over what is left
        assertEquals(1, router.getStateFlow().getValue().getOverlays().size());
        assertTrue(router.getStateFlow().getValue().getOverlays().get(0).getDestination() instanceof CommonAlertRoute);
    }

    @Test
    public void aFailedSubmitShowsItsErrorAndLetsTheUserTryAgain() {
        EmailSubscriptionVm vm = vm();
        List<String> shown = new ArrayList<>();
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });
        vm.dispatch(new NewsletterEvent.Ui.EmailInput("ann@example.com"));

        api.answer = new RequestResult.Failure(new IOException("offline"));
        vm.dispatch(new NewsletterEvent.Ui.Done());

        assertEquals(List.of("offline"), shown);
        assertTrue(profiles.stored.isEmpty());
        assertTrue(router.getStateFlow().getValue().getOverlays().isEmpty());
        assertTrue(state(vm).getSubscribeButton().isEnabled());
        assertFalse(state(vm).getSubscribeButton().isLoading());
        assertTrue(state(vm).getEmail().isEnabled());
    }

    @Test
    public void theStartedAppGivesTheEmailSubscriptionItsViewModelFromItsModule() {
        // the module is one of the started app's modules, as the launcher's start opens the route
        EmailSubscriptionRoute route = new EmailSubscriptionRoute(new EmailSubscriptionRoute.EmailSubscriptionParams(ScreenOpened.OpenedFrom.AppLaunch));
        KClass<EmailSubscriptionVm> kClass = Reflection.getOrCreateKotlinClass(EmailSubscriptionVm.class);
        EmailSubscriptionVm vm = GlobalContext.INSTANCE.get().getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(EmailSubscriptionRoute.Companion.fromBundle(route.getArgs())));

        assertTrue(state(vm).getEmail().isEnabled());
        assertFalse(state(vm).getSubscribeButton().isEnabled());
    }
}
