package ru.obletro.byair.features.import_flights.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.norraren.android.R;
import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.domain.user.UserEmailForwardStatusInfo;
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository;
import unnamed.BackStackEntry;
import unnamed.ImportFlightsViaEmailState;
import unnamed.ImportFlightsViaEmailViewEvent;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.RequestResult;
import unnamed.Wrapper;

/**
 * The import by forwarding e-mails, as the import flights screen opens it (ImportFlightsViaEmailRoute)
 * and the app's modules give its view model, for a signed-in user who does not subscribe: it shows
 * the address to forward to with the free imports left, and copy puts the address on the clipboard;
 * with no free imports left it shows the pro banner, which opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFlightsViaEmailTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();
    private volatile UserEmailForwardStatusInfo forwardStatus;
    private NavigatorState navigatorBefore;

    /** The forwarding address comes from here; the user is stored in the app's database. */
    @Before
    public void serveTheAddressAndTheUser() throws Exception {
        UserEmailImportRepository repository = new UserEmailImportRepository() {
            @Override
            public Object loadEmailForwardStatus(unnamed.RequestType request, unnamed.ForwardRequestOptions period,
                    kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends RequestResult<Wrapper<UserEmailForwardStatusInfo>>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(forwardStatus, unnamed.WrapperState.Loaded)));
            }

            @Override
            public Object loadEmailsImportStatus(unnamed.RequestType request, unnamed.ForwardRequestOptions period,
                    kotlin.coroutines.Continuation c) {
                return FlowKt.emptyFlow();
            }
        };
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UserEmailImportRepository.class), null, (scope, parameters) -> repository,
                Kind.Factory, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.replaceUser(new UserDTO("u1", false, "Ann", null, null, null,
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

    private ImportFlightsViaEmailVm open() {
        ImportFlightsViaEmailRoute route = new ImportFlightsViaEmailRoute(new ImportFlightsViaEmailRoute.NavigationParams());
        KClass<ImportFlightsViaEmailVm> vmClass = Reflection.getOrCreateKotlinClass(ImportFlightsViaEmailVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    private static ImportFlightsViaEmailState.Content content(ImportFlightsViaEmailVm vm) throws InterruptedException {
        await("the address is shown", () -> vm.getState().getValue() instanceof ImportFlightsViaEmailState.Content);
        return (ImportFlightsViaEmailState.Content) vm.getState().getValue();
    }

    @Test
    public void theAddressToForwardToShowsWithTheFreeImportsLeftAndIsCopied() throws Exception {
        forwardStatus = new UserEmailForwardStatusInfo("u1@import.example", 3, false, 2);
        ImportFlightsViaEmailVm vm = open();

        ImportFlightsViaEmailState.Content content = content(vm);
        assertEquals("u1@import.example", content.getEmail());
        assertEquals(new ru.obletro.uikit.TextSource.StringSource(
                context.getResources().getQuantityString(R.plurals.common_free_flights_left_plural, 3, 3)), content.getNeutralBanner());
        assertNull(content.getProBanner());

        vm.onViewEvent(ImportFlightsViaEmailViewEvent.CopyEmail.INSTANCE);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1@import.example", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void withNoFreeImportsLeftTheProBannerOpensThePaywall() throws Exception {
        forwardStatus = new UserEmailForwardStatusInfo("u1@import.example", 0, true, 5);
        ImportFlightsViaEmailVm vm = open();

        ImportFlightsViaEmailState.Content content = content(vm);
        assertNull(content.getNeutralBanner());
        assertTrue(content.getProBanner() != null);

        vm.onViewEvent(ImportFlightsViaEmailViewEvent.ProBannerClick.INSTANCE);
        await("the paywall opens", () -> {
            List<BackStackEntry> dialogs = router().getStateFlow().getValue().getOverlays();
            return !dialogs.isEmpty() && dialogs.get(dialogs.size() - 1).getDestination() instanceof PaywallV3Route;
        });
    }
}
