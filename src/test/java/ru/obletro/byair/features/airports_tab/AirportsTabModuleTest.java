package ru.obletro.byair.features.airports_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import unnamed.AirportsTabAction;
import unnamed.BackStackEntry;
import unnamed.NavigationController;

/**
 * The airports tab is one of the app's modules: its view model comes from Koin in the tab's scope,
 * and a tapped airport opens that airport's page.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabModuleTest {

    @Test
    public void theStartedAppGivesTheTabItsViewModelAndATappedAirportOpensItsPage() {
        Koin koin = GlobalContext.INSTANCE.get();
        KClass<AirportsTabVm> kClass = Reflection.getOrCreateKotlinClass(AirportsTabVm.class);
        AirportsTabVm vm = koin.getOrCreateScope("airports-tab", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf("airports-tab"));
        assertNotNull(vm);

        vm.getStore().dispatch(new AirportsTabAction.NavigateToAirport(new AirportBriefInfo(42L, "Pulkovo", "Russia",
                "Saint Petersburg", "LED", false, "flag", new MeasureUnit.DistanceUnit.Km(10), null)));
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        java.util.List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
        AirportInfoRoute page = (AirportInfoRoute) stack.get(stack.size() - 1).getDestination();
        AirportInfoRoute.Params params = AirportInfoRoute.Companion.fromBundle(page.getArgs());
        assertEquals(42L, params.getAirportId());
        assertEquals("Pulkovo", params.getAirportTitle());
        assertEquals(AirportInfoRoute.Source.AirportsTab, params.getSource());
    }
}
