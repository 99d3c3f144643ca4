package ru.obletro.byair.features.common_alert;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoModule;
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute;
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoVm;
import ru.obletro.byair.features.common_bottom_sheet_info.data.CommonBottomSheetInfoViewOutEvent;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.DispatcherProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;
import unnamed.RouterCommands;

/**
 * The common alert and the info bottom sheet as the program joins them: each route is opened as a
 * dialog over a screen, and its view model comes from the feature's Koin module in the route's scope,
 * with the route's bundle as the parameter (as WithKoinScopedVm asks for it).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsVmTest {


    private final Koin koin = KoinApplication.Companion.init().getKoin();
    private final NavigationController navigator = new NavigationController(koin);
    private final MutableSharedFlow<RequestResultData> bus = SharedFlowKt.MutableSharedFlow(16, 0, BufferOverflow.SUSPEND);

    public CommonDialogsVmTest() throws InterruptedException {
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(bus),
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
        koin.loadModules(List.of(depsModule, CommonAlertModule.module, CommonBottomSheetInfoModule.module), false, false);
        run((scope, c) -> RouterCommands.newRoot(navigator, new ScreenRoute(), false, c));
    }

    @Test
    public void anAlertAnswerIsSentUnderItsKeyAndClosesTheAlertOnly() throws InterruptedException {
        CommonAlertRoute route = new CommonAlertRoute(new CommonAlertRoute.AlertParams("Delete?", "It goes for good", "Delete", "Keep", "RequestKeyDelete"));
        CommonAlertVm vm = open(route, CommonAlertVm.class);
        assertEquals(new CommonAlertState("Delete?", "It goes for good", "Delete", "Keep"), vm.getState().getValue());

        vm.onNegativeButtonClicked();

        assertEquals(List.of("RequestKeyDelete"), resultKeys());
        assertEquals(CommonAlertRoute.AlertResult.Negative.INSTANCE, bus.getReplayCache().get(0).getData());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());
        assertEquals(null, koin.getScopeOrNull(route.key()));
    }

    @Test
    public void dismissIsSentOnceAndAnAlertWithNoKeySendsNothing() throws InterruptedException {
        CommonAlertVm keyed = open(new CommonAlertRoute(new CommonAlertRoute.AlertParams("T", "M", "Ok", null, "RequestKeyInfo")), CommonAlertVm.class);
        keyed.onDismissClicked();
        keyed.onDismissClicked();
        assertEquals(List.of("RequestKeyInfo"), resultKeys());
        assertEquals(CommonAlertRoute.AlertResult.Dismiss.INSTANCE, bus.getReplayCache().get(0).getData());

        CommonAlertVm unkeyed = open(new CommonAlertRoute(new CommonAlertRoute.AlertParams("T", "M", "Ok", null, null)), CommonAlertVm.class);
        unkeyed.onPositiveButtonClicked();
        assertEquals(List.of("RequestKeyInfo"), resultKeys());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
    }

    @Test
    public void theSheetButtonReportsItsLinkAndClosesOnlyWhenThereIsOne() throws InterruptedException {
        CommonBottomSheetInfoVm noLink = open(new CommonBottomSheetInfoRoute(
                new CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams("Delays", "Why flights run late", "Got it", null)), CommonBottomSheetInfoVm.class);
        noLink.onViewEvent(CommonBottomSheetInfoViewOutEvent.ButtonClick.INSTANCE);
        assertTrue(resultKeys().isEmpty());
        assertEquals(1, navigator.getStateFlow().getValue().getOverlays().size());
        noLink.onViewEvent(CommonBottomSheetInfoViewOutEvent.Dismiss.INSTANCE);
        assertTrue(resultKeys().isEmpty());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());

        CommonBottomSheetInfoVm withLink = open(new CommonBottomSheetInfoRoute(
                new CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams("Delays", "Why flights run late", "Read more", "https://example.org/delays")), CommonBottomSheetInfoVm.class);
        withLink.onViewEvent(CommonBottomSheetInfoViewOutEvent.ButtonClick.INSTANCE);
        assertEquals(List.of("CommonBottomSheetInfoResultKey"), resultKeys());
        assertEquals("https://example.org/delays", bus.getReplayCache().get(0).getData());
        assertTrue(navigator.getStateFlow().getValue().getOverlays().isEmpty());
        assertFalse(navigator.getStateFlow().getValue().getBackStack().isEmpty());
    }

    /** Opens the route as a dialog and gets its view model as its screen does. */
    private <VM> VM open(BaseRoute route, Class<VM> vmClass) throws InterruptedException {
        run((scope, c) -> RouterCommands.showDialog(navigator, route, c));
        KClass<VM> kClass = JvmClassMappingKt.getKotlinClass(vmClass);
        Bundle bundle = route.getArgs();
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(bundle));
    }

    private List<String> resultKeys() {
        List<String> keys = new ArrayList<>();
        for (RequestResultData result : bus.getReplayCache()) {
            keys.add(result.getKey());
        }
        return keys;
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The screen that the dialogs open over. */
    private static final class ScreenRoute extends BaseRoute {
        ScreenRoute() {
            super(1, "screen", null);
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
