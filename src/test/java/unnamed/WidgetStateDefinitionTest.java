package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.glance.state.GlanceState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.flights.WidgetTripInfo;

@RunWith(RobolectricTestRunner.class)
public class WidgetStateDefinitionTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // What the widget draws first is the trip stored for it: none stored reads as no selected flight
    // on the default interval, a stored one reads back whole, under its own widget's key only.
    @Test
    public void theWidgetReadsTheTripStoredUnderItsKeyAndTheFallbackBeforeAny() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        WidgetTripInfo fallback = (WidgetTripInfo) run((s, c) -> GlanceState.INSTANCE.getValue(context, WidgetStateDefinition.INSTANCE, "widget-1", c));
        assertEquals(new WidgetTripInfo(Collections.emptyList(), null, -1L, 10, null), fallback);

        WidgetTripInfo stored = new WidgetTripInfo(Collections.emptyList(), null, 42L, 15, "Gate changed");
        run((s, c) -> GlanceState.INSTANCE.updateValue(context, WidgetStateDefinition.INSTANCE, "widget-1", (old, c2) -> stored, c));

        assertEquals(stored, run((s, c) -> GlanceState.INSTANCE.getValue(context, WidgetStateDefinition.INSTANCE, "widget-1", c)));
        assertNotEquals(stored, run((s, c) -> GlanceState.INSTANCE.getValue(context, WidgetStateDefinition.INSTANCE, "widget-2", c)));
    }
}
