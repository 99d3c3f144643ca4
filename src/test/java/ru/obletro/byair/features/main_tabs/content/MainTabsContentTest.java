package ru.obletro.byair.features.main_tabs.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MainTab;
import unnamed.MainTabsPreviewParameterProvider;
import unnamed.MainTabsState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainTabsContentTest {

    // Flights (selected), Airports and Profile, as the preview shows them.
    private static final MainTabsState STATE = new MainTabsPreviewParameterProvider().getValues().iterator().next();

    @Test
    public void aClickOnATabOfTheBottomBarSelectsThatTab() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<MainTab> selected = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            MainTabsContentKt.MainTabsContent(STATE, null, tab -> {
                selected.add(tab);
                return Unit.INSTANCE;
            }, Modifier.Companion, composer, 0, 8);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;

        // The second of the three tabs, in the middle of the 80dp bar at the bottom.
        tap(content, content.getWidth() * 3f / 6f, content.getHeight() - 40 * density);

        assertEquals(List.of(MainTab.Airports), selected);
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
