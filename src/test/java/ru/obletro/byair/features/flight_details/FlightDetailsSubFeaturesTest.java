package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteVm;
import unnamed.AddFlightNoteState;
import unnamed.AnalyticsScreen;
import unnamed.BackStackEntry;
import unnamed.FlightDetailsEffect;
import unnamed.NavigationController;

/**
 * The sub-features that the flight page opens get their view models from the app's modules, with
 * the args of the route that the page opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsSubFeaturesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private FlightDetailsVm page() {
        FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        return koin.getOrCreateScope("flight-7", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "flight-7"));
    }

    private BackStackEntry opened(FlightDetailsEffect effect) throws InterruptedException {
        FlightDetailsVm vm = page();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> vm.handleEffect(effect, continuation));
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> entries = router.getStateFlow().getValue().getBackStack();
        return entries.get(entries.size() - 1);
    }

    @Test
    public void theNoteEditorOpensWithTheFlightsNote() throws InterruptedException {
        BackStackEntry opened = opened(new FlightDetailsEffect.EditFlightNote("Seat 12A", 7L));

        assertTrue(opened.getDestination() instanceof AddFlightNoteRoute);
        KClass<AddFlightNoteVm> kClass = Reflection.getOrCreateKotlinClass(AddFlightNoteVm.class);
        AddFlightNoteVm editor = koin.getOrCreateScope("note", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(
                        AddFlightNoteRoute.Companion.fromBundle(opened.getDestination().getArgs())));
        assertEquals("Seat 12A", ((AddFlightNoteState) editor.getState().getValue()).getText());
    }
}
