package ru.obletro.byair.features.import_flights.auto_email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.norraren.android.R;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute;
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainVm;
import ru.obletro.byair.features.launcher.LauncherActivity;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.domain.user.UserEmailImportStatusInfo;
import ru.obletro.domain.user.UserEmailsListImportStatusInfo;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest;
import ru.obletro.i_auth.api.response.AuthGoogleForEmailResponseObj;
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository;
import ru.obletro.network.common_response.CommonSelfProfileResponseObj;
import ru.obletro.network.common_response.CommonUserEmailImportAccountLimitResponseObj;
import ru.obletro.network.common_response.CommonUserEmailImportStatusResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import ru.obletro.uikit.TextSource;
import unnamed.AutoImportState;
import unnamed.BackStackEntry;
import unnamed.ImportFlightsMainMsg;
import unnamed.ImportFlightsMainSource;
import unnamed.ImportListItem;
import unnamed.ImportMainViewEvent;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.RequestResult;
import unnamed.ResultLauncher;
import unnamed.ResultLauncherImpl;
import unnamed.UserEmailImportAction;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The auto e-mail import, as the import flights screen opens it (AutoImportFlightsViaEmailRoute) and
 * the app's modules give its view model, for a signed-in user who subscribes: it lists the
 * connected mailboxes from the import status; connecting an Outlook mailbox opens Microsoft's sign-in
 * in the browser, and the code it sends back signs in and shows the new mailbox.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoImportFlightsViaEmailTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AuthGoogleForEmailRequest> signIns = Collections.synchronizedList(new ArrayList<>());
    /** The import status that the server holds. */
    private final MutableStateFlow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>> status = StateFlowKt.MutableStateFlow(null);
    private NavigatorState navigatorBefore;

    private static UserEmailImportStatusInfo mailbox(int id, String email, UserEmailImportStatusInfo.Provider provider,
            UserEmailImportStatusInfo.State state) {
        return new UserEmailImportStatusInfo(id, email, provider, state, 5, null, false, UserEmailImportStatusInfo.EmailPurpose.None);
    }

    private void serve(List<UserEmailImportStatusInfo> emails) {
        status.setValue(new RequestResult.Success<>(new Wrapper<>(new UserEmailsListImportStatusInfo(2, emails.size(), emails,
                new UserEmailsListImportStatusInfo.AccountLimit(10, 5, 5, false),
                new UserEmailsListImportStatusInfo.FinishScan(false, 0)), WrapperState.Loaded)));
    }

    /**
     * The import status comes from here, the sign-in's answer from the auth API (after which the server's status holds
     * the new mailbox); the user, a subscriber (for whom no pro banner is loaded), is stored in the app's database.
     */
    @Before
    public void serveTheStatusAndTheSignIn() throws Exception {
        UserEmailImportRepository repository = new UserEmailImportRepository() {
            @Override
            public Object loadEmailForwardStatus(unnamed.RequestType request, unnamed.ForwardRequestOptions period,
                    kotlin.coroutines.Continuation c) {
                return FlowKt.emptyFlow();
            }

            @Override
            public Object loadEmailsImportStatus(unnamed.RequestType request, unnamed.ForwardRequestOptions period,
                    kotlin.coroutines.Continuation c) {
                return FlowKt.filterNotNull(status);
            }
        };
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class}, (proxy, method, args) -> {
            AuthGoogleForEmailRequest request = (AuthGoogleForEmailRequest) args[0];
            signIns.add(request);
            CommonSelfProfileResponseObj user = new CommonSelfProfileResponseObj("u1", null, null, "ann@example.org", "Ann", null,
                    true, null, null, null, null, null, null, null, null, null);
            List<CommonUserEmailImportStatusResponseObj> emails = List.of(new CommonUserEmailImportStatusResponseObj(
                    "ann@outlook.example", 7, "outlook", "scanning", null, 5, null, null, false, null));
            serve(List.of(mailbox(7, "ann@outlook.example", UserEmailImportStatusInfo.Provider.Outlook,
                    UserEmailImportStatusInfo.State.InProgress.INSTANCE)));
            return new TransformableApiResponse<>(new AuthGoogleForEmailResponseObj(user, 2, 1, emails,
                    new CommonUserEmailImportAccountLimitResponseObj(10, 5, 5, false)));
        });
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UserEmailImportRepository.class), null, (scope, parameters) -> repository,
                Kind.Factory, Collections.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthApi.class), null, (scope, parameters) -> api,
                Kind.Factory, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO("u1", true, "Ann", null, null, null,
                new UserDTO.AuthType.Email("ann@example.org"), "traveler"), c));
        navigatorBefore = router().getStateFlow().getValue();
    }

    /** The navigator is the app's one: what the tests opened on it is put back. */
    @After
    public void resetNavigator() {
        router().execute(state -> navigatorBefore);
    }

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    private AutoImportFlightsViaEmailVm open(AutoImportFlightsViaEmailRoute route) {
        KClass<AutoImportFlightsViaEmailVm> vmClass = Reflection.getOrCreateKotlinClass(AutoImportFlightsViaEmailVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), route.key()));
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    /** The e-mail rows of the list on screen. */
    private static List<ImportListItem.EmailImportItem> mailboxes(AutoImportFlightsViaEmailVm vm) {
        List<ImportListItem.EmailImportItem> rows = new ArrayList<>();
        if (vm.getState().getValue() instanceof AutoImportState.ListState) {
            for (ImportListItem item : ((AutoImportState.ListState) vm.getState().getValue()).getListItems()) {
                if (item instanceof ImportListItem.EmailImportItem) rows.add((ImportListItem.EmailImportItem) item);
            }
        }
        return rows;
    }

    @Test
    public void theImportFlightsScreensAutoEmailRowOpensTheListOfMailboxes() throws Exception {
        serve(List.of(mailbox(3, "ann@gmail.example", UserEmailImportStatusInfo.Provider.Google,
                new UserEmailImportStatusInfo.State.Finished(3))));
        ImportFlightsMainRoute main = new ImportFlightsMainRoute(new ImportFlightsMainRoute.ImportFlightsMainParams(ImportFlightsMainMsg.Mode.Search));
        KClass<ImportFlightsMainVm> mainClass = Reflection.getOrCreateKotlinClass(ImportFlightsMainVm.class);
        ImportFlightsMainVm mainVm = koin.getOrCreateScope(main.key(), new TypeQualifier(mainClass), null)
                .get(mainClass, null, () -> ParametersHolderKt.parametersOf(main.getArgs()));

        mainVm.onViewEvent(new ImportMainViewEvent.ItemClick(ImportFlightsMainSource.AutoEmail.ordinal()));
        await("the auto e-mail import opens", () -> {
            List<BackStackEntry> stack = router().getStateFlow().getValue().getBackStack();
            return !stack.isEmpty() && stack.get(stack.size() - 1).getDestination() instanceof AutoImportFlightsViaEmailRoute;
        });
        List<BackStackEntry> stack = router().getStateFlow().getValue().getBackStack();
        AutoImportFlightsViaEmailVm vm = open((AutoImportFlightsViaEmailRoute) stack.get(stack.size() - 1).getDestination());

        await("the connected mailbox is listed", () -> mailboxes(vm).size() == 1);
        ImportListItem.EmailImportItem row = mailboxes(vm).get(0);
        assertEquals(new TextSource.StringSource("ann@gmail.example"), row.getEmail());
        assertEquals(new TextSource.StringSource(context.getResources().getQuantityString(R.plurals.flights_label_template, 3, 3)),
                ((ImportListItem.EmailImportItem.Status.Finished) row.getStatus()).getText());
    }

    @Test
    public void connectingAnOutlookMailboxSignsInWithTheBrowsersCodeAndListsIt() throws Exception {
        serve(List.of());
        AutoImportFlightsViaEmailVm vm = open(new AutoImportFlightsViaEmailRoute(
                new AutoImportFlightsViaEmailRoute.AutoImportFlightsViaEmailParams(unnamed.InitialRouteAction.Kind.ImportAndScan)));
        await("the list shows", () -> vm.getState().getValue() instanceof AutoImportState.ListState);
        // The app's host activity, which hands the browser's redirect to its result registry.
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class).setup();

        vm.onViewEvent(new UserEmailImportAction.Complete());
        await("the providers are offered", () -> {
            List<BackStackEntry> dialogs = router().getStateFlow().getValue().getOverlays();
            return !dialogs.isEmpty() && dialogs.get(dialogs.size() - 1).getDestination() instanceof CommonOptionsRoute;
        });
        // The options dialog answers on the app's result bus.
        ResultLauncher launcher = new ResultLauncherImpl(koin.get(Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null));
        launcher.sendResult("RequestChooseEmailProvider", new CommonOptionsRoute.SelectedOption("outlook"));
        await("Microsoft's sign-in opens in the browser", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getData() != null && "login.microsoftonline.com".equals(next.getData().getHost());
        });
        Uri signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        assertEquals("Mail.Read User.Read offline_access", signIn.getQueryParameter("scope"));

        // The browser covers the app, and its redirect brings the app back with the code.
        host.pause().stop().restart();
        host.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("byair://msft_auth?code=outlook-code")));
        host.resume();

        await("the new mailbox is listed", () -> mailboxes(vm).size() == 1);
        assertEquals(1, signIns.size());
        assertEquals("outlook-code", signIns.get(0).getAuthCode());
        assertEquals("outlook", signIns.get(0).getProvider());
        assertEquals(new TextSource.StringSource("ann@outlook.example"), mailboxes(vm).get(0).getEmail());
        assertTrue(mailboxes(vm).get(0).getStatus() instanceof ImportListItem.EmailImportItem.Status.InProgress);
    }
}
