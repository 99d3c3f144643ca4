package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import unnamed.AnalyticsScreen;

/** The flight page from the app's modules draws the flight it read: its number and its route. */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsScreenTest {

    @Test
    public void theReadPageShowsTheFlightsNumberAndRoute() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        FlightDetailsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", FlightDetailsModuleTest.flight7(), c));
        try {
            FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                    AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    FlightDetailsScreenKt.FlightDetailsScreen("flight-page-7", route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("VY7"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts.clear();
                collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                if (!texts.contains("VY7")) Thread.sleep(50);
            }
            assertTrue(texts.toString(), texts.contains("VY7") && texts.contains("BCN") && texts.contains("MAD"));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        }
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) texts.add(part.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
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
