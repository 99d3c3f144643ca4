package ru.obletro.common_ui.airport_tip;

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

import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportUserRating;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BaseAirportTipCardTest {

    private final List<String> votes = new ArrayList<>();

    /**
     * Shows a tip card with no photos and an empty header, and taps down the column where the
     * upvote icon sits (the card's and the vote row's 16dp paddings, then the middle of its 24dp
     * icon) until a vote is reported or the screen ends.
     */
    private void tapDownTheUpvoteColumn(boolean votingClosed) {
        AirportTipCard tip = new AirportTipCard(42L, AirportTipCategory.Lounge, "Quiet seats by gate 12",
                List.of(), new AirportTipCard.AirlineRules(4, 1, AirportUserRating.None, votingClosed));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            BaseAirportTipCardKt.BaseAirportTipCard(tip, (c, ch) -> Unit.INSTANCE, (id, photo) -> Unit.INSTANCE, id -> {
                votes.add("up " + id);
                return Unit.INSTANCE;
            }, id -> {
                votes.add("down " + id);
                return Unit.INSTANCE;
            }, SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0, 0, null, null, composer, 0, 64 | 128 | 256 | 512);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        float x = (16 + 16 + 12) * density;
        for (float y = 2 * density; y < content.getHeight() && votes.isEmpty(); y += 4 * density) {
            long down = SystemClock.uptimeMillis();
            content.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            content.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anOpenVoteRowReportsAnUpvoteForTheTip() {
        tapDownTheUpvoteColumn(false);
        assertEquals(List.of("up 42"), votes);
    }

    @Test
    public void aClosedVoteRowTakesNoVotes() {
        tapDownTheUpvoteColumn(true);
        assertEquals(List.of(), votes);
    }
}
