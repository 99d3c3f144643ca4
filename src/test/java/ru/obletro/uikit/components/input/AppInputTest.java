package ru.obletro.uikit.components.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.SizeKt;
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

import ru.obletro.uikit.TextSource;
import unnamed.InputFieldState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppInputTest {

    private final List<String> events = new ArrayList<>();

    /** Shows an AppInput across the screen's width and taps where its clear icon sits. */
    private void tapClearIcon(String text) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        InputFieldState state = new InputFieldState(TextSource.Companion.Plain(text), TextSource.Companion.Plain("Search"), true, false);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // modifier given; theme, transformation and keyboard options left to their defaults
            AppInputKt.AppInput(state, typed -> {
                events.add("typed " + typed);
                return Unit.INSTANCE;
            }, () -> {
                events.add("cleared");
                return Unit.INSTANCE;
            }, SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, null, null, composer, 0, 16 | 32 | 64);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // the 18dp clear icon ends 4dp before the field's end, in the middle of its 40dp height
        float x = content.getWidth() - (4 + 9) * density;
        float y = 20 * density;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClearIconOfAFilledFieldReportsTheClearAndNoTyping() {
        tapClearIcon("Moscow");
        assertEquals(List.of("cleared"), events);
    }

    @Test
    public void aFieldOfSpacesOnlyHasNoClearIcon() {
        tapClearIcon("   ");
        assertEquals(List.of(), events);
    }
}
