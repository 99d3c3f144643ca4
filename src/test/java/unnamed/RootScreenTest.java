package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.obletro.byair.features.main_tabs.MainTabsVm;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.repository.alerts.UserAlertsRepository;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RootScreenTest {

    // The app's root route, drawn by the launcher's host, is the main tabs: their view model comes
    // from mainTabsModule's scope under the route's key, and a click on the bar's third tab selects it.
    @Test
    public void theRootRouteShowsTheMainTabsWhoseBottomBarSelectsAClickedTab() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        // What the data modules and the app give the main tabs (the
        // app binds the local user's use case: the tabs read it from the app's database).
        UserAlertsRepository alerts = new UserAlertsRepository() {
            @Override
            public Object getAlerts(Continuation continuation) {
                return FlowKt.flowOf(new RequestResult.Success<>(new UserAlertsInfo(0, 0)));
            }

            @Override
            public Object syncAlerts(Continuation continuation) {
                return new RequestResult.Success<>(Unit.INSTANCE);
            }
        };
        MainTabsFeatureDependencies hooks = new MainTabsFeatureDependencies() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onDelayedStart() {
            }

            @Override
            public BaseRoute tabRoute(MainTab tab, String parentId) {
                return null;
            }
        };
        Module data = new Module(false);
        single(data, GetUserAlertsUseCase.class, new GetUserAlertsUseCase(alerts));
        single(data, MainTabsFeatureDependencies.class, hooks);
        // the app binds the alerts' use case too: the test's own, which reads none, takes its place
        koin.loadModules(List.of(data), true, false);

        NavigationController navigator = (NavigationController) koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        RootScreen root = new RootScreen();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.newRoot(navigator, root, false, c));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            SaveableStateHolder holder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
            new ScreenHost(navigator, holder).Screen(navigator.getStateFlow().getValue().getBackStack().get(0), composer, 0);
            return Unit.INSTANCE;
        });
        idle();

        MainTabsVm vm = (MainTabsVm) koin.getScope(root.key()).get(Reflection.getOrCreateKotlinClass(MainTabsVm.class), null, null);
        assertEquals(MainTab.Flights, selected(vm));

        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The third of the four tabs (Airports), in the middle of the 80dp bar at the bottom.
        tap(content, content.getWidth() * 5f / 8f, content.getHeight() - 40 * density);

        assertEquals(MainTab.Airports, selected(vm));
    }

    private static MainTab selected(MainTabsVm vm) {
        MainTabsState state = (MainTabsState) vm.getState().getValue();
        return CollectionsKt.first(state.getTabs().getTabs(), tab -> tab.getSelected()).getTab();
    }

    private static <T> void single(Module module, Class<T> type, T instance) {
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, T> definition = (scope, params) -> instance;
        BeanDefinition<T> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null,
                definition, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory<>(bean));
    }

    private static void tap(View view, float x, float y) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() throws InterruptedException {
        // Room answers on its own threads; the view model and the screen update on the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
