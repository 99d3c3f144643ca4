package ru.obletro.byair.features.subscription_info;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import unnamed.KoinModuleInitializerKt;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.subscription_info.data.SubscriptionInfoViewOutEvent;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.DispatcherProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.ResultLauncherImpl;
import unnamed.RouterCommands;
import unnamed.SubscriptionInfoStateBuilder;

/**
 * The subscription info screen's dismiss leaves it through the app's navigator; its view model comes
 * from the screen's module in the scope of the screen's key.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoVmTest {


    @Test
    public void dismissGoesBackToTheScreenUnderIt() throws InterruptedException {
        Koin koin = KoinApplication.Companion.init().getKoin();
        NavigationController navigator = new NavigationController(koin);
        run((scope, c) -> RouterCommands.newRoot(navigator, new KeyRoute("settings"), false, c));
        run((scope, c) -> RouterCommands.navigateTo(navigator, new KeyRoute("subscription"), c));
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        Module depsModule = new Module(false);
        depsModule.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(AppDeps.class),
                null,
                (scope, params) -> deps,
                Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(List.of(depsModule, KoinModuleInitializerKt.getSubscriptionInfoModule()), false, false);
        // The view model as the screen gets it: in the scope of the screen's key.
        KClass<SubscriptionInfoVm> vmClass = JvmClassMappingKt.getKotlinClass(SubscriptionInfoVm.class);
        SubscriptionInfoVm vm = koin.getOrCreateScope("subscription", new TypeQualifier(vmClass), null).get(vmClass, null, null);

        vm.onViewEvent(SubscriptionInfoViewOutEvent.Dismiss.INSTANCE);

        List<String> keys = new ArrayList<>();
        for (BackStackEntry entry : navigator.getStateFlow().getValue().getBackStack()) {
            keys.add(entry.getKey());
        }
        assertEquals(List.of("settings"), keys);
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static final class KeyRoute extends BaseRoute {
        KeyRoute(String key) {
            super(1, key, null);
        }

        @Override
        public Function4<String, Bundle, Composer, Integer, Unit> getContent() {
            return (key, args, composer, changed) -> Unit.INSTANCE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
