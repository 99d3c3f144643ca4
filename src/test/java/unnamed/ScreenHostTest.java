package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenHostTest {

    private final List<String> drawn = new ArrayList<>();
    private final NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());

    @Test
    public void theCurrentScreenIsDrawnBackClosesItAndADialogGetsItsOwnWindow() throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.newRoot(navigator, new RecordingRoute("tabs"), false, c));
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            SaveableStateHolder holder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
            ScreenHost host = new ScreenHost(navigator, holder);
            NavigatorState state = SnapshotStateKt.collectAsState(navigator.getStateFlow(), null, composer, 0, 1).getValue();
            Map<String, BackStackEntry> entries = new HashMap<>();
            for (BackStackEntry entry : state.getBackStack()) {
                entries.put(entry.getKey(), entry);
            }
            String current = state.getBackStack().get(0).getKey();
            composer.startMovableGroup(1, current);
            new BackStackContent(null, navigator, entries, host).invoke(null, current, composer, 0);
            composer.endMovableGroup();
            for (BackStackEntry overlay : state.getOverlays()) {
                OverlayRenderer.render(host, overlay, composer, 0);
            }
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(List.of("tabs"), drawn);

        drawn.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.navigateTo(navigator, new RecordingRoute("details"), c));
        idle();
        assertEquals(List.of("details"), drawn);

        // The system back goes to the navigator while a screen is over the first one, and to the activity after.
        drawn.clear();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(List.of("tabs"), drawn);
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        drawn.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.showDialog(navigator, new RecordingRoute("alert"), c));
        idle();
        assertTrue(drawn.contains("alert"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RouterCommands.navigateBack(navigator, true, c));
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("tabs", navigator.getStateFlow().getValue().getBackStack().get(0).getKey());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private final class RecordingRoute extends BaseRoute {
        RecordingRoute(String key) {
            super(1, key, null);
        }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> {
                drawn.add(key);
                return Unit.INSTANCE;
            };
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
