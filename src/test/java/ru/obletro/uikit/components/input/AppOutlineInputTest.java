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
import unnamed.SearchText;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppOutlineInputTest {

    private final List<String> events = new ArrayList<>();

    /** Shows an AppOutlineInput over the whole screen and taps where its clear icon sits. */
    private void tapClearIcon(String text) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SearchText state = new SearchText(TextSource.Companion.Plain(text), TextSource.Companion.Plain("Name"), false, false);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // theme (the primary one, with its clear icon), style, keyboard, placeholder, trailing
            // icon and label left to their defaults
            AppOutlineInputKt.AppOutlineInput(state, typed -> {
                events.add("typed " + typed);
                return Unit.INSTANCE;
            }, SizeKt.fillMaxSize(Modifier.Companion, 1f), () -> {
                events.add("clicked");
                return Unit.INSTANCE;
            }, () -> {
                events.add("cleared");
                return Unit.INSTANCE;
            }, null, null, null, null, null, null, null, composer, 0, 0, 32 | 64 | 128 | 256 | 512 | 1024 | 2048);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // the trailing slot is 48dp wide at the field's end, its 18dp icon centred in it
        float x = content.getWidth() - 24 * density;
        float y = content.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClearIconOfAFilledFieldReportsTheClearAndNoTyping() {
        tapClearIcon("Alice");
        assertEquals(List.of("cleared"), events);
    }

    @Test
    public void aFieldOfSpacesOnlyHasNoClearIcon() {
        tapClearIcon("   ");
        assertEquals(false, events.contains("cleared"));
    }
}
