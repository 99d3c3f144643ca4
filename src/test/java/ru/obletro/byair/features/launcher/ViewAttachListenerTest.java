package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAttachListenerTest {

    @Test
    public void theTopBarPlacementIsRecomputedOnEachAttachUntilDisposed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View bar = new View(activity);
        AtomicInteger updates = new AtomicInteger();
        ViewAttachListener listener = new ViewAttachListener(() -> { updates.incrementAndGet(); return Unit.INSTANCE; });
        bar.addOnAttachStateChangeListener(listener);

        root.addView(bar);
        assertEquals(0, updates.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, updates.get());

        root.removeView(bar);
        root.addView(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, updates.get());

        new DisposeHandle(bar, listener).dispose();
        root.removeView(bar);
        root.addView(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, updates.get());
    }
}
