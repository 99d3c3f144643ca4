package ru.obletro.byair.features.whats_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppStartupChecker;
import unnamed.BackStackEntry;
import unnamed.NavigationController;

/**
 * The start's what's-new step, from the started app's Koin: it opens the what's-new sheet, whose
 * view model comes from the sheet's module. (Its button writes what's new as seen; the store's own
 * test covers that.)
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewStartTest {

    @Test
    public void theStartOpensWhatsNew() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        NavigationController navigator = (NavigationController) koin.get(
                Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        AppStartupChecker checker = (AppStartupChecker) koin.get(
                Reflection.getOrCreateKotlinClass(AppStartupChecker.class), null, null);

        Object ended = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> checker.awaitWhatsNewStep(true, true, continuation));

        assertEquals(Boolean.TRUE, ended);
        List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
        assertTrue(stack.get(0).getDestination() instanceof WhatsNewRoute);

        KClass<WhatsNewVm> vmClass = Reflection.getOrCreateKotlinClass(WhatsNewVm.class);
        Scope scope = koin.getOrCreateScope(stack.get(0).getKey(), new TypeQualifier(vmClass), null);
        WhatsNewVm vm = (WhatsNewVm) scope.get(vmClass, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's view model draws the store's state (the button's text among it).
        assertTrue(vm.getState().getValue().getButton() != null);
        scope.close();
    }
}
