package ru.obletro.byair.features.main_tabs;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

import unnamed.AirportsTabRoute;
import unnamed.BaseRoute;
import unnamed.MainTab;
import unnamed.ScopeStateHolder;

/**
 * The main tabs show the selected tab's route on their own stack, the one that their content
 * draws: the view model comes from the started app's Koin, as the screen gets it (the holder, which
 * the screen declares in the scope, is handed in here).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTabRouteTest {

    @Test
    public void aSelectedTabsRouteIsTheMainTabsCurrentRoute() throws Exception {
        KClass<MainTabsVm> kClass = Reflection.getOrCreateKotlinClass(MainTabsVm.class);
        Scope scope = GlobalContext.INSTANCE.get().getOrCreateScope("main-tabs", new TypeQualifier(kClass), null);
        // The screen declares its holder in the scope; here the view model takes it with its key.
        ScopeStateHolder holder = new ScopeStateHolder();
        MainTabsVm vm = scope.get(kClass, null, () -> ParametersHolderKt.parametersOf("main-tabs", holder));

        // The tab that the main tabs open with shows from the background dispatcher: wait for it
        // first, so that the selection below comes after it, as a user's tap does.
        for (int i = 0; i < 500 && holder.observeState().getValue().getNavigationStack().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        vm.onItemSelected(MainTab.Airports);
        shadowOf(Looper.getMainLooper()).idle();

        List<BaseRoute> stack = holder.observeState().getValue().getNavigationStack();
        assertSame(AirportsTabRoute.defaultInstance, stack.get(stack.size() - 1));
        scope.close();
    }
}
