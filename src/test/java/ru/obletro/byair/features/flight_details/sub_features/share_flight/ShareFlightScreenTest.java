package ru.obletro.byair.features.flight_details.sub_features.share_flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.share_flight.store.ShareFlightReducer;
import ru.obletro.domain.location.LocationInfo;

/**
 * The share flight dialog from the app's Koin (ShareFlightFeature in appModules): the route's
 * screen builds the flight's share text, and its share button hands that text to the system's share
 * sheet; before the text is built the button's action shares nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFlightScreenTest {

    @Test
    public void theShareButtonSharesTheFlightsText() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        ZonedDateTime departure = ZonedDateTime.of(2026, 12, 20, 10, 0, 0, 0, ZoneId.of("UTC"));
        ShareFlightRoute.FlightSummary flight = new ShareFlightRoute.FlightSummary(77L, null, "SU100", "Aeroflot", null,
                LocalDate.of(2026, 12, 20),
                new ShareFlightRoute.FlightSummary.FlightEndpoint(departure, "D", "Moscow", "SVO", "Sheremetyevo", "Russia",
                        new LocationInfo(55.97, 37.41)),
                new ShareFlightRoute.FlightSummary.FlightEndpoint(departure.plusHours(10), null, "New York", "JFK", "Kennedy",
                        "USA", new LocationInfo(40.64, -73.78)));
        ShareFlightRoute route = new ShareFlightRoute(new ShareFlightRoute.ShareFlightParams(flight));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("share-flight", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        String share = activity.getString(com.norraren.android.R.string.common_share);
        Function0<Boolean> click = null;
        for (int i = 0; i < 300 && click == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            click = findClick(find(activity.getWindow().getDecorView())
                    .getSemanticsOwner().getRootSemanticsNode(), share);
            if (click == null) {
                Thread.sleep(10);
            }
        }
        assertNotNull(click);
        click.invoke();

        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("SU100 SVO[T D] ✈ JFK", started.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Aeroflot, SU100\n\nSheremetyevo"));
    }

    // The button's action before the text is built: the reducer sends no share.
    @Test
    public void nothingIsSharedBeforeTheTextIsBuilt() {
        ShareFlightStateBuilder builder = new ShareFlightStateBuilder();
        ShareFlightReducer reducer = new ShareFlightReducer(builder);
        ShareFlightState empty = builder.build(ShareFlightContainer.ShareFlightPageData.LiveTracking.INSTANCE, null, null, null);
        assertTrue(reducer.process(empty, new ShareFlightVmActionKind.ShareTextClicked()).getNews$app().isEmpty());
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Function0<Boolean> findClick(SemanticsNode node, String text) {
        List<AnnotatedString> texts = (List<AnnotatedString>)
                node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null && texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return click.getAction();
        }
        for (SemanticsNode child : node.getChildren()) {
            Function0<Boolean> found = findClick(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
