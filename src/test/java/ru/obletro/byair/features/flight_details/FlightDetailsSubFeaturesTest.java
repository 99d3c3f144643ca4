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
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteVm;
import unnamed.AddFlightNoteEffect;
import unnamed.AddFlightNoteState;
import unnamed.AnalyticsScreen;
import unnamed.BackStackEntry;
import unnamed.FlightDetailsEffect;
import unnamed.FlightDetailsStoreMessages;
import unnamed.FlightDetailsViewState;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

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

    private AddFlightNoteVm editor(BackStackEntry opened, String scopeId) {
        KClass<AddFlightNoteVm> kClass = Reflection.getOrCreateKotlinClass(AddFlightNoteVm.class);
        return koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(
                        AddFlightNoteRoute.Companion.fromBundle(opened.getDestination().getArgs())));
    }

    @Test
    public void theNoteEditorOpensWithTheFlightsNote() throws InterruptedException {
        BackStackEntry opened = opened(new FlightDetailsEffect.EditFlightNote("Seat 12A", 7L));

        assertTrue(opened.getDestination() instanceof AddFlightNoteRoute);
        assertEquals("Seat 12A", ((AddFlightNoteState) editor(opened, "note").getState().getValue()).getText());
    }

    @Test
    public void theNoteTheEditorSavedShowsOnThePage() throws InterruptedException {
        FlightDetailsVm page = page();
        page.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(
                new RequestResult.Success<>(new Wrapper<>(FlightDetailsModuleTest.flight7(), WrapperState.Cached))));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> page.handleEffect(new FlightDetailsEffect.EditFlightNote("stored", 7L), continuation));
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> entries = router.getStateFlow().getValue().getBackStack();
        AddFlightNoteVm editor = editor(entries.get(entries.size() - 1), "note-saved");
        // The page listens for the editor's answer on the main looper.
        ShadowLooper.idleMainLooper();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> editor.handleEffect(new AddFlightNoteEffect.NoteSaved("Row 12"), continuation));

        for (int i = 0; i < 100 && !"Row 12".equals(note(page)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("Row 12", note(page));
    }

    private static String note(FlightDetailsVm page) {
        FlightDetailsViewState state = page.getState().getValue();
        return state instanceof FlightDetailsViewState.Data ? ((FlightDetailsViewState.Data) state).getFlight().getNote() : null;
    }
}
