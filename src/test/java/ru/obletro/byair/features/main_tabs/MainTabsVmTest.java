package ru.obletro.byair.features.main_tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.repository.alerts.UserAlertsRepository;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.BottomBarTab;
import unnamed.MainTab;
import unnamed.MainTabsFeatureDependencies;
import unnamed.MainTabsOpenedListener;
import unnamed.MainTabsState;
import unnamed.RequestResult;
import unnamed.ScopeStateHolder;
import unnamed.TabIcon;

@RunWith(RobolectricTestRunner.class)
public class MainTabsVmTest {

    private final List<MainTab> opened = new ArrayList<>();
    private final List<String> hooks = new ArrayList<>();
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void theFirstTabOpensOnceAClickedTabIsSelectedAndKeptAndTheProfileTabCarriesAvatarAndAlerts() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(new UserDTO("u1", false, "Ann", "https://a/ann.png", null, null,
                UserDTO.AuthType.None.INSTANCE, "new"), c));
        SavedStateHandle saved = new SavedStateHandle();

        MainTabsVm vm = vm(saved, 3);
        idle();

        // The first creation opens the flights tab and starts the app's hooks (the delayed one a second later).
        assertEquals(List.of(MainTab.Flights), opened);
        assertEquals(List.of("create"), hooks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of("create", "delayed"), hooks);
        List<BottomBarTab> tabs = tabs(vm);
        assertEquals(List.of(MainTab.Flights, MainTab.FriendsFlights, MainTab.Airports, MainTab.Settings), tabs.stream().map(BottomBarTab::getTab).toList());
        assertTrue(tabs.get(0).getSelected());
        assertEquals(new TabIcon.UrlIcon("https://a/ann.png"), tabs.get(3).getIcon());
        assertEquals(List.of(0, 0, 0, 3), tabs.stream().map(BottomBarTab::getBadgeCount).toList());

        vm.onItemSelected(MainTab.Airports);
        idle();
        assertEquals(List.of(MainTab.Flights, MainTab.Airports), opened);
        assertEquals(List.of(false, false, true, false), tabs(vm).stream().map(BottomBarTab::getSelected).toList());

        // Made again on the same saved state (the process came back), the view model stays on that tab
        // and opens nothing by itself.
        opened.clear();
        MainTabsVm again = vm(saved, 0);
        idle();
        assertEquals(List.of(), opened);
        assertTrue(tabs(again).get(2).getSelected());
        assertEquals(0, tabs(again).get(3).getBadgeCount());
    }

    private MainTabsVm vm(SavedStateHandle saved, int alertsCounter) {
        AppDeps deps = (AppDeps) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppDeps.class), null, null);
        UserAlertsRepository alerts = new UserAlertsRepository() {
            @Override
            public Object getAlerts(Continuation continuation) {
                return FlowKt.flowOf(new RequestResult.Success<>(new UserAlertsInfo(0, alertsCounter)));
            }

            @Override
            public Object syncAlerts(Continuation continuation) {
                return new RequestResult.Success<>(kotlin.Unit.INSTANCE);
            }
        };
        MainTabsOpenedListener listener = opened::add;
        MainTabsFeatureDependencies dependencies = new MainTabsFeatureDependencies() {
            @Override
            public void onCreate() {
                hooks.add("create");
            }

            @Override
            public void onDelayedStart() {
                hooks.add("delayed");
            }

            @Override
            public BaseRoute tabRoute(MainTab tab, String parentId) {
                return null;
            }
        };
        return new MainTabsVm(deps, saved, "tabs", new ScopeStateHolder(), listener, dependencies,
                new GetLocalUserInfoUseCase(db.dao()), new GetUserAlertsUseCase(alerts));
    }

    private static List<BottomBarTab> tabs(MainTabsVm vm) {
        return ((MainTabsState) vm.getState().getValue()).getTabs().getTabs();
    }

    private static void idle() throws InterruptedException {
        // Room answers on its own threads; the view model updates on the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
