package ru.obletro.byair.features.add_manual_flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import unnamed.AddFlightItem;
import unnamed.AddManualFlightIntent;
import unnamed.AddManualFlightSource;
import unnamed.AddManualFlightViewState;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResultData;

/**
 * The manual flight form as the app's Koin gives it, opened as the my flights tab opens it: the
 * departure airport that the flight part search answers fills the form's departure airport, and the
 * departure airport field opens the flight part search for an airport under that field's key.
 */
@RunWith(RobolectricTestRunner.class)
public class AddManualFlightFormTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AddFlightItem.Airport airport(AddManualFlightViewState state, boolean departure) {
        for (AddFlightItem item : state.getItems()) {
            if (item instanceof AddFlightItem.Airport && ((AddFlightItem.Airport) item).isDeparture() == departure) {
                return (AddFlightItem.Airport) item;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePickedDepartureAirportFillsTheForm() throws Exception {
        AddManualFlightRoute route = new AddManualFlightRoute(new AddManualFlightRoute.Params(
                new AddManualFlightRoute.Mode.Create(null, null, null, null, AddManualFlightSource.From.MyFlights), ""));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("add-manual-flight", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        KClass<AddManualFlightVm> kClass = Reflection.getOrCreateKotlinClass(AddManualFlightVm.class);
        AddManualFlightVm vm = koin.getOrCreateScope("add-manual-flight", new TypeQualifier(kClass), null)
                .get(kClass, null, null);
        AddFlightItem.Airport before = airport(vm.getState().getValue(), true);
        assertNotNull("the form has no departure airport row", before);
        assertEquals(null, before.getAirport());
        assertFalse(vm.getState().getValue().isSaveEnabled());

        // The flight part search answers on the app's result bus under the form's key.
        MutableSharedFlow<RequestResultData> bus = (MutableSharedFlow<RequestResultData>) koin.get(
                Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        assertTrue(bus.tryEmit(new RequestResultData("RequestKeySelectDepartureAirport",
                new SearchFlightPartRoute.PlaceWrapper(new SearchFlightPartRoute.Place.IataPlace(42L, "LED", "Pulkovo", "flag")))));
        AddFlightItem.Airport after = null;
        for (int i = 0; i < 100 && (after == null || after.getAirport() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            after = airport(vm.getState().getValue(), true);
            if (after == null || after.getAirport() == null) Thread.sleep(10);
        }
        assertEquals("LED", after.getAirport().getIataCode());
        assertEquals(42L, after.getAirport().getId());
        assertEquals("Pulkovo", after.getAirport().getName());
        assertEquals(null, airport(vm.getState().getValue(), false).getAirport());
    }

    @Test
    public void theDepartureAirportFieldOpensTheAirportSearch() throws Exception {
        KClass<AddManualFlightVm> kClass = Reflection.getOrCreateKotlinClass(AddManualFlightVm.class);
        AddManualFlightVm vm = koin.getOrCreateScope("add-manual-flight-search", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(new AddManualFlightRoute.Params(
                        new AddManualFlightRoute.Mode.Create(null, null, null, null, AddManualFlightSource.From.MyFlights), "")));
        vm.dispatch(new AddManualFlightIntent.Field.AirportClick(true));
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        Object top = null;
        for (int i = 0; i < 100 && !(top instanceof SearchFlightPartRoute); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
            top = stack.isEmpty() ? null : stack.get(stack.size() - 1).getDestination();
            if (!(top instanceof SearchFlightPartRoute)) Thread.sleep(20);
        }
        SearchFlightPartRoute.SearchParams params = ((SearchFlightPartRoute) top).getParams();
        // The flight part search picks an airport in its MultiCityMode (as edit profile's home airport).
        assertTrue(params.getMode() instanceof SearchFlightPartRoute.SearchMode.MultiCityMode);
        assertEquals("RequestKeySelectDepartureAirport", params.getRequestKey());
    }
}
