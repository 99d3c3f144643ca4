package ru.obletro.byair.features.widget.ui.medium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceId;
import androidx.glance.appwidget.AppWidgetComposerKt;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import com.norraren.android.R;
import ru.obletro.byair.features.widget.ui.common.footer.FooterState;
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderState;
import ru.obletro.byair.features.widget.ui.small.content.SmallWidgetContentLandedKt;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.WidgetFlightInfo;
import ru.obletro.i_flights.repository.widget.FlightWidgetDTO;
import ru.obletro.i_flights.repository.widget.FlightWidgetStorage;
import unnamed.FlightWidgetState;
import unnamed.MediumWidgetFooterState;
import unnamed.WidgetFooterState;

/**
 * The medium widget rendered once for a widget that the home screen has bound to its receiver:
 * it draws the next flight of the widget's stored answer, and its first render starts the
 * widget's update worker (held back here) under its one name. The small widget's landed content is
 * rendered the same way, for a flight whose plane can't be found. Glance's composition leaves state of
 * its own in the sandbox (its snapshot manager keeps running), after which a later screen test's
 * lazy list was seen not to draw its rows; so the test takes a looper mode of its own, and with it
 * a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ByAirMediumWidgetTest {

    private static final String WORK_NAME = "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker";

    @Test
    public void theWidgetDrawsTheStoredNextFlightAndStartsItsUpdates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(command -> { })
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        ZonedDateTime departs = ZonedDateTime.now().plusDays(1);
        WidgetFlightInfo flight = new WidgetFlightInfo("BCN", "MAD", "VY1234", departs.toLocalDate(), AirportFlightStatus.Scheduled.INSTANCE,
                null, departs, null, departs.plusHours(1), "A1", "B2", "1", "4", null, null,
                FlightBookingDetailsInfo.Companion.empty(), "Barcelona", "Madrid", 7L, null, new FlightTimelinesInfo(List.of()), false);
        FlightWidgetStorage storage = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(FlightWidgetStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", new FlightWidgetDTO(List.of(flight), 7L, null, 15), c));

        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, ByAirMediumWidgetReceiver.class);
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(42, info);
        GlanceId id = new GlanceAppWidgetManager(context).getGlanceIdBy(42);
        // No sizes and no state (the defaults, which Java reaches only through Kotlin's synthetic
        // method): the composition takes them from the bound widget, as a host's update does.
        Method withDefaults = AppWidgetComposerKt.class.getMethod("runComposition$default", GlanceAppWidget.class, Context.class,
                GlanceId.class, Bundle.class, List.class, Object.class, int.class, Object.class);
        @SuppressWarnings("unchecked")
        Flow<RemoteViews> renders = (Flow<RemoteViews>) withDefaults.invoke(null, ByAirMediumWidget.INSTANCE, context, id, new Bundle(), null, null, 24, null);
        RemoteViews views = (RemoteViews) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                FlowKt.first(renders, (rv, c2) -> texts(rv.apply(context, new FrameLayout(context))).contains("VY1234"), c));

        List<String> shown = texts(views.apply(context, new FrameLayout(context)));
        assertTrue(shown.toString(), shown.contains("BCN") && shown.contains("MAD"));
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME).get();
        assertEquals(1, work.stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED).count());
    }

    @Test
    public void aPlaneNotFoundOnTheSmallWidgetShowsTheAttentionIconAndNotTheFoundOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WidgetFooterState from = new WidgetFooterState("BCN", "Barcelona", FooterState.Empty.INSTANCE, true, 0, false, false);
        WidgetFooterState to = new WidgetFooterState("MAD", "Madrid", FooterState.Empty.INSTANCE, false, 0, false, false);
        FlightWidgetState.Landed landed = new FlightWidgetState.Landed(
                new WidgetHeaderState("VY1234", null, FlightTimelineState.Unknown.INSTANCE, FooterState.Empty.INSTANCE, "Barcelona", "Madrid",
                        new WidgetHeaderState.FlightsToggle(false, "")),
                new MediumWidgetFooterState(from, to), "1", "4");
        // A widget that draws the small widget's landed content for that state, as the small widget does.
        GlanceAppWidget small = new GlanceAppWidget() {
            @Override
            public Object provideGlance(Context c, GlanceId glanceId, Continuation<? super Unit> continuation) {
                return GlanceAppWidgetKt.provideContent(this, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    SmallWidgetContentLandedKt.SmallWidgetContentLanded(landed, new Intent(), null, composer, 0, 4);
                    return Unit.INSTANCE;
                }, continuation);
            }
        };
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, ByAirMediumWidgetReceiver.class);
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(44, info);
        GlanceId id = new GlanceAppWidgetManager(context).getGlanceIdBy(44);
        Method withDefaults = AppWidgetComposerKt.class.getMethod("runComposition$default", GlanceAppWidget.class, Context.class,
                GlanceId.class, Bundle.class, List.class, Object.class, int.class, Object.class);
        @SuppressWarnings("unchecked")
        Flow<RemoteViews> renders = (Flow<RemoteViews>) withDefaults.invoke(null, small, context, id, new Bundle(), null, null, 24, null);
        RemoteViews views = (RemoteViews) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                FlowKt.first(renders, (rv, c2) -> texts(rv.apply(context, new FrameLayout(context))).contains("Plane not found"), c));

        List<Integer> icons = icons(views.apply(context, new FrameLayout(context)));
        assertTrue(icons.toString(), icons.contains(R.drawable.ic_svg_attention_regular));
        assertFalse(icons.toString(), icons.contains(R.drawable.ic_svg_found_regular));
    }

    static List<Integer> icons(View view) {
        List<Integer> out = new ArrayList<>();
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(icons(group.getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
