package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.force_update.AppForceUpdateRoute;
import ru.obletro.byair.features.force_update.AppForceUpdateVm;

@RunWith(RobolectricTestRunner.class)
public class ForceUpdateBlockTest {

    // The start checker's force update step leaves the force update screen alone on the app's
    // navigator, and that screen's view model is made in the route's scope from the app's modules.
    @Test
    public void theForceUpdateStepMakesTheForceUpdateScreenTheOnlyScreen() throws InterruptedException {
        NavigationController navigator = (NavigationController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.navigateTo(navigator, new RootScreen(), c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ForceUpdateBlockKt.forceUpdateBlock(c));

        List<BackStackEntry> backStack = navigator.getStateFlow().getValue().getBackStack();
        assertEquals(1, backStack.size());
        assertTrue(backStack.get(0).getDestination() instanceof AppForceUpdateRoute);
        KClass<AppForceUpdateVm> vm = Reflection.getOrCreateKotlinClass(AppForceUpdateVm.class);
        assertNotNull(GlobalContext.INSTANCE.get().getOrCreateScope(backStack.get(0).getKey(), new TypeQualifier(vm), null)
                .get(vm, null, null));
    }
}
