package ru.obletro.byair.features.widget.ui.medium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.glance.GlanceId;
import androidx.glance.appwidget.AppWidgetComposerKt;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker;
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase;
import unnamed.RequestResult;

/**
 * The medium widget against the backend's stand-in: its update worker fetches the user's next flight from
 * /v7/widget, and the widget, rendered once as a host would, shows it. (Its own looper mode, and so its own
 * sandbox, as ByAirMediumWidgetTest says; its graphics mode keeps it from that test's sandbox.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ByAirMediumWidgetStandInTest {

    private static server.Backend backend;
    private static String baseUrl;
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new server.Backend(Path.of("stubs/server/world.json"), Clock.systemUTC());
        port = backend.start(0);
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://localhost:" + port + "/");
    }

    @AfterClass
    public static void restore() {
        WorkManagerImpl.setDelegate(null);
        backend.stop();
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
    }

    private static void update(Context context) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWidgetWorker.class).build();
        WorkManager.getInstance(context).enqueue(request);
        for (int i = 0; i < 200 && !WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState());
    }

    @Test
    public void theWorkerFetchesTheNextFlightAndTheWidgetShowsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A WorkManager of this test's own, whose work runs in this process.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()));
        // The first update gets the user a token; the user then follows the day after tomorrow's NW 101, AMS to LHR
        // (the world's first schedule), as the app's follow would.
        update(context);
        GetUserAuthTokenUseCase tokens = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GetUserAuthTokenUseCase.class), null, null);
        Object token = ((RequestResult.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.invoke(c))).getValue();
        long flightId = LocalDate.now(ZoneOffset.UTC).plusDays(2).toEpochDay() * 1000;
        HttpResponse<String> followed = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/v3/flight/subscription"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"flightId\":" + flightId + "}")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(followed.body(), 200, followed.statusCode());

        update(context);

        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, ByAirMediumWidgetReceiver.class);
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(43, info);
        GlanceId id = new GlanceAppWidgetManager(context).getGlanceIdBy(43);
        Method withDefaults = AppWidgetComposerKt.class.getMethod("runComposition$default", GlanceAppWidget.class, Context.class,
                GlanceId.class, Bundle.class, List.class, Object.class, int.class, Object.class);
        List<String> shown = List.of();
        // A render that comes before the stored answer is read shows the empty widget; the host renders again.
        for (int i = 0; i < 10 && !shown.contains("AMS"); i++) {
            @SuppressWarnings("unchecked")
            Flow<RemoteViews> renders = (Flow<RemoteViews>) withDefaults.invoke(null, ByAirMediumWidget.INSTANCE, context, id, new Bundle(), null, null, 24, null);
            RemoteViews views = (RemoteViews) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(renders, c));
            shown = ByAirMediumWidgetTest.texts(views.apply(context, new FrameLayout(context)));
            Thread.sleep(200);
        }
        assertTrue(shown.toString(), shown.contains("AMS") && shown.contains("LHR"));
    }
}
