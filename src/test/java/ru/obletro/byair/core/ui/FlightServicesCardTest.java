package ru.obletro.byair.core.ui;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FlightServicesCardTest {

    @Test
    public void aTapOnARowHandsOnThatRowsActionOnce() {
        FlightServicesState.ServiceAction transfer = new FlightServicesState.ServiceAction.Transfer("https://example.org/transfer", true);
        FlightServicesState.ServiceAction other = new FlightServicesState.ServiceAction.Transfer("https://example.org/back", false);
        FlightServicesState state = new FlightServicesState(List.of(
                new FlightServicesState.ServiceItem(R.drawable.ic_chevron_right, TextSource.Companion.Plain("Transfer"), TextSource.Companion.Plain("To the airport"), transfer),
                new FlightServicesState.ServiceItem(R.drawable.ic_chevron_right, TextSource.Companion.Plain("Transfer"), TextSource.Companion.Plain("From the airport"), other)));
        List<FlightServicesState.ServiceAction> clicked = new ArrayList<>();

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightServicesCardKt.FlightServicesCard(state, action -> {
                clicked.add(action);
                return Unit.INSTANCE;
            }, SizeKt.fillMaxWidth(Modifier.Companion, 1f), composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // near the top of the card: inside the first row's padded, clickable area
        float x = content.getWidth() / 2f;
        float y = 4 * density;
        long down = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(transfer), clicked);
    }
}
