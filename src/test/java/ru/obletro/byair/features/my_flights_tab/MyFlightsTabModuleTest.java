package ru.obletro.byair.features.my_flights_tab;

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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import unnamed.MyFlightsFixtures;

/**
 * The my flights tab is one of the app's modules: its screen takes its view model from Koin in the
 * tab's scope, which loads the user's stored trips, and the list draws their flights.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTabModuleTest {

    private static void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theTabsScreenListsAStoredFlight() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserFlightTripsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightTripsStorage.class), null, null);
        UserFlightTripInfo trip = MyFlightsFixtures.trip(10,
                Collections.singletonList(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))),
                Collections.emptyList());
        run((s, c) -> storage.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(trip), UserFlightsRepository.FlightStatus.Active), c));
        run((s, c) -> storage.set("mine_Expired",
                new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Expired), c));
        try {
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                MyFlightsTabScreenKt.MyFlightsTabScreen("my-flights-tab", null, composer, 0);
                return Unit.INSTANCE;
            });
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("SU 101"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts.clear();
                collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                if (!texts.contains("SU 101")) Thread.sleep(50);
            }
            assertTrue(texts.toString(), texts.contains("SU 101"));
        } finally {
            run((s, c) -> storage.set("mine_Active",
                    new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Active), c));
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
