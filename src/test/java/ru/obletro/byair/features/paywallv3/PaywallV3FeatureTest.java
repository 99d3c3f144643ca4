package ru.obletro.byair.features.paywallv3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.paywall.PaywallV3Vm;
import unnamed.PaywallSource;
import unnamed.PaywallState;

/**
 * The paywall joins the started app: its view model comes from Koin in the route's scope with its
 * store, the prices handler and the purchase flow bound; with no subscriptions SDK configured (no
 * key here) the prices never come, so the paywall stays loading and offers nothing to buy.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallV3FeatureTest {

    @After
    public void unload() {
        GlobalContext.INSTANCE.unloadKoinModules(Collections.singletonList(PaywallV3Feature.feature));
    }

    @Test
    public void theStartedAppGivesThePaywallItsViewModelAndItStaysLoadingWithoutTheSdk() {
        GlobalContext.INSTANCE.loadKoinModules(PaywallV3Feature.feature, false);
        PaywallV3Route route = new PaywallV3Route(new PaywallV3Route.Params(PaywallSource.AppLaunch, null));
        KClass<PaywallV3Vm> kClass = Reflection.getOrCreateKotlinClass(PaywallV3Vm.class);

        PaywallV3Vm vm = GlobalContext.INSTANCE.get().getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
        ShadowLooper.idleMainLooper();

        assertNotNull(vm);
        assertTrue(vm.getState().getValue() instanceof PaywallState.Idle);
    }
}
