package ru.obletro.byair.features.flight_trip.share.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.mapbox.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.flight_trip.share.FlightTripShareDestination;
import unnamed.ShareBitmapsResult;

@RunWith(RobolectricTestRunner.class)
public class CaptureShareBitmapsSuspendTest {

    private static final Continuation<Unit> DONE = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** A plain holder standing in for the screen's remembered states. */
    private static final class Holder<T> implements MutableState<T> {
        T value;

        Holder(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public void setValue(T value) {
            this.value = value;
        }

        @Override
        public T component1() {
            return value;
        }

        @Override
        public kotlin.jvm.functions.Function1<T, Unit> component2() {
            return v -> { value = v; return Unit.INSTANCE; };
        }
    }

    private static <T> MutableState<T> state(T value) {
        return new Holder<>(value);
    }

    @Test
    public void theShareOptionGetsTheOptionResultAndTheOthersTheAlternativeWithMissingImagesAsNull() {
        Bitmap round = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap square = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        Function0<Bitmap> roundCapturer = () -> round;
        Function0<Bitmap> squareCapturer = () -> square;
        List<ShareBitmapsResult> captured = new ArrayList<>();
        CaptureShareBitmapsSuspend capture = new CaptureShareBitmapsSuspend(
                state((MapView) null),
                state(roundCapturer),
                state(squareCapturer),
                result -> { captured.add(result); return Unit.INSTANCE; });

        capture.invoke(new FlightTripShareDestination.FlightTripShareOption(), DONE);
        capture.invoke(new FlightTripShareDestination.FlightTripShareAlternative(), DONE);

        assertEquals(2, captured.size());
        assertTrue(captured.get(0) instanceof ShareBitmapsResult.Option);
        ShareBitmapsResult.Option option = (ShareBitmapsResult.Option) captured.get(0);
        assertSame(round, option.getTop());
        assertNull(option.getMap());
        assertSame(square, option.getBottom());
        assertTrue(captured.get(1) instanceof ShareBitmapsResult.Alternative);
    }
}
