package ru.obletro.byair.features.flight_compensations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.force_update.AppForceUpdateRoute;
import unnamed.CompensationInit;
import unnamed.FlightCompensationsEvent;
import unnamed.NavigationController;
import unnamed.RouterCommands;

/**
 * The compensations screen from the app's Koin, as the screen gets its view model (the route's
 * bundle as its parameter): the list's back click goes through the store and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightCompensationsScreenBackTest {

    @Test
    public void theListsBackClickClosesTheScreen() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        NavigationController navigator = (NavigationController) koin.get(
                Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        FlightCompensationsRoute route = new FlightCompensationsRoute(
                new FlightCompensationsRoute.Params(CompensationInit.Source.FlightPage));
        // A screen under it, so that back has a screen to return to.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(navigator, new AppForceUpdateRoute(), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(navigator, route, c));
        int before = navigator.getStateFlow().getValue().getBackStack().size();

        KClass<FlightCompensationsVm> vmClass = Reflection.getOrCreateKotlinClass(FlightCompensationsVm.class);
        Scope scope = koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null);
        FlightCompensationsVm vm = (FlightCompensationsVm) scope.get(vmClass, null,
                () -> ParametersHolderKt.parametersOf(route.getArgs()));
        shadowOf(Looper.getMainLooper()).idle();
        vm.onViewEvent(vm.getEventMapper().map(FlightCompensationsEvent.OnBackClick.INSTANCE));
        for (int i = 0; i < 200 && navigator.getStateFlow().getValue().getBackStack().size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(before - 1, navigator.getStateFlow().getValue().getBackStack().size());
        assertTrue(navigator.getStateFlow().getValue().getBackStack().stream()
                .noneMatch(entry -> entry.getDestination() == route));
        scope.close();
    }
}
