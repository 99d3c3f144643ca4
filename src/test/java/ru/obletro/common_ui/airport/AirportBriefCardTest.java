package ru.obletro.common_ui.airport;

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

import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AirportBriefCardTest {

    private final List<String> events = new ArrayList<>();

    /** Shows a card across the screen's width and taps it at (x, y) dp, x counted from the end when negative. */
    private void tapCard(float xDp, float yDp) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AirportBriefInfo info = new AirportBriefInfo(7L, "Reus International Airport", "Spain", "Barcelona", "REU",
                true, "es", new MeasureUnit.DistanceUnit.Km(12), null);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportBriefCardKt.AirportBriefCard(info, () -> {
                events.add("card");
                return Unit.INSTANCE;
            }, () -> {
                events.add("favorite");
                return Unit.INSTANCE;
            }, SizeKt.fillMaxWidth(Modifier.Companion, 1f), composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        float x = xDp < 0 ? content.getWidth() + xDp * density : xDp * density;
        float y = yDp * density;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingTheFavoriteIconReportsTheActionAndNotTheCard() {
        // 16dp card padding, a 20dp flag row, then the 24dp icon with 4dp around it at the row's end
        tapCard(-32f, 52f);
        assertEquals(List.of("favorite"), events);
    }

    @Test
    public void tappingTheCardOutsideTheIconReportsTheCardOnly() {
        tapCard(20f, 20f);
        assertEquals(List.of("card"), events);
    }
}
