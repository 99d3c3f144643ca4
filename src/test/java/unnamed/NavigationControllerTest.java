package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.coroutines.Continuation;

public class NavigationControllerTest {

    private final Koin koin = KoinApplication.Companion.init().getKoin();
    private final NavigationController navigator = new NavigationController(koin);

    @Test
    public void navigateToPushesAndBackPopsTheScreenAndClosesItsScope() throws InterruptedException {
        TestRoute root = new TestRoute("root");
        TestRoute details = new TestRoute("details");
        run((scope, c) -> RouterCommands.newRoot(navigator, root, false, c));
        run((scope, c) -> RouterCommands.navigateTo(navigator, details, c));
        assertEquals(List.of("details", "root"), keys(navigator.getStateFlow().getValue().getBackStack()));
        assertFalse(navigator.getStateFlow().getValue().isPopping());

        Scope rootScope = screenScope("root");
        Scope detailsScope = screenScope("details");
        run((scope, c) -> RouterCommands.navigateBack(navigator, true, c));
        assertEquals(List.of("root"), keys(navigator.getStateFlow().getValue().getBackStack()));
        assertTrue(navigator.getStateFlow().getValue().isPopping());
        assertTrue(detailsScope.getClosed());
        assertFalse(rootScope.getClosed());

        // The only screen stays: back on it changes nothing and closes nothing.
        run((scope, c) -> RouterCommands.navigateBack(navigator, true, c));
        assertEquals(List.of("root"), keys(navigator.getStateFlow().getValue().getBackStack()));
        assertFalse(rootScope.getClosed());
    }

    @Test
    public void aDialogOpensOverTheStackAndBackClosesItFirst() throws InterruptedException {
        run((scope, c) -> RouterCommands.newRoot(navigator, new TestRoute("root"), false, c));
        run((scope, c) -> RouterCommands.navigateTo(navigator, new TestRoute("details"), c));
        List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
        run((scope, c) -> RouterCommands.showDialog(navigator, new TestRoute("alert"), c));
        assertEquals(List.of("alert"), keys(navigator.getStateFlow().getValue().getOverlays()));
        assertEquals(stack, navigator.getStateFlow().getValue().getBackStack());

        Scope detailsScope = screenScope("details");
        Scope alertScope = screenScope("alert");
        run((scope, c) -> RouterCommands.navigateBack(navigator, false, c));
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertEquals(stack, navigator.getStateFlow().getValue().getBackStack());
        assertTrue(alertScope.getClosed());
        assertFalse(detailsScope.getClosed());
    }

    @Test
    public void newRootAndBackToRootDropTheScreensAndDialogsOverTheRoot() throws InterruptedException {
        run((scope, c) -> RouterCommands.newRoot(navigator, new TestRoute("root"), false, c));
        run((scope, c) -> RouterCommands.navigateTo(navigator, new TestRoute("details"), c));
        run((scope, c) -> RouterCommands.showDialog(navigator, new TestRoute("alert"), c));
        Scope rootScope = screenScope("root");
        Scope detailsScope = screenScope("details");

        // The flights tab opens and the stack goes back to its root in one change, as FlightDetailsVm sends them.
        navigator.execute(new RouterCommand[] {
            new OpenRouteCommand(new TestRoute("flights")), new BackToRootCommand(true)
        });
        assertEquals(List.of("root"), keys(navigator.getStateFlow().getValue().getBackStack()));
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertTrue(detailsScope.getClosed());
        assertFalse(rootScope.getClosed());

        run((scope, c) -> RouterCommands.newRoot(navigator, new TestRoute("main"), false, c));
        assertEquals(List.of("main"), keys(navigator.getStateFlow().getValue().getBackStack()));
        assertTrue(rootScope.getClosed());
    }

    private Scope screenScope(String key) {
        return koin.getOrCreateScope(key, new StringQualifier("screen"), null);
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static List<String> keys(List<BackStackEntry> entries) {
        List<String> keys = new ArrayList<>();
        for (BackStackEntry entry : entries) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    private static final class TestRoute extends BaseRoute {
        TestRoute(String key) {
            super(1, key, null);
        }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> Unit.INSTANCE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
