package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import im.crisp.client.external.ChatActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import unnamed.AnalyticsScreen;

/**
 * The flight page (from the app's modules) ends with the report-an-issue button, which opens the
 * support chat about the shown flight.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsReportIssueTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    @Test
    public void tappingTheDrawnReportIssueButtonOpensTheSupportChat() throws InterruptedException {
        FlightDetailsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", FlightDetailsModuleTest.flight7(
                ",\"scheduledDepTime\":\"2026-04-02T10:05+02:00[Europe/Madrid]\""
                + ",\"scheduledArrTime\":\"2026-04-02T11:20+02:00[Europe/Madrid]\""), c));
        try {
            FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                    AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    FlightDetailsScreenKt.FlightDetailsScreen("flight-page-7-report", route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            String label = activity.getString(com.norraren.android.R.string.settings_report_issue_title);
            List<Function0<Boolean>> clicks = new ArrayList<>();
            for (int i = 0; i < 100 && clicks.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                collectClicksOnRowsWith(label, find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
                if (clicks.isEmpty()) Thread.sleep(50);
            }
            assertEquals(1, clicks.size());
            Application app = RuntimeEnvironment.getApplication();
            while (shadowOf(app).getNextStartedActivity() != null) {
                // Drops what was started before the tap.
            }

            clicks.get(0).invoke();

            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                ShadowLooper.idleMainLooper();
                started = shadowOf(app).getNextStartedActivity();
                if (started == null) Thread.sleep(20);
            }
            assertNotNull("a screen starts", started);
            assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        }
    }

    /** The clicks of the drawn rows that show a text containing [text]. */
    @SuppressWarnings("unchecked")
    private static void collectClicksOnRowsWith(String text, SemanticsNode node, List<Function0<Boolean>> clicks) {
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null && shows(node, text)) {
            clicks.add(click.getAction());
            return;
        }
        for (SemanticsNode child : node.getChildren()) collectClicksOnRowsWith(text, child, clicks);
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().contains(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
