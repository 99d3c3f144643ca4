package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;


import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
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

import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.common_ui.R;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.TravelStatusListState;
import unnamed.RequestResultData;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.ResultLauncherImpl;
import unnamed.RouterCommands;

/**
 * The travel status picker as the edit profile screen opens it: its route, its view model from
 * SelectUserTravelStatusModule in the route's scope with the route's bundle, and the list it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectUserTravelStatusVmTest {

    private final Koin koin = KoinApplication.Companion.init().getKoin();
    private final NavigationController navigator = new NavigationController(koin);
    private final MutableSharedFlow<RequestResultData> bus = SharedFlowKt.MutableSharedFlow(16, 0, BufferOverflow.SUSPEND);
    private final AppDeps deps = new AppDeps(
            RuntimeEnvironment.getApplication().getResources(),
            new ResultLauncherImpl(bus),
            new AnalyticsTrackerUseCase(false, Collections.emptyList()),
            new NowDispatchers(),
            new MessageController(),
            () -> {},
            new StateHolder() {},
            navigator);

    public SelectUserTravelStatusVmTest() {
        Module depsModule = new Module(false);
        depsModule.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(AppDeps.class),
                null,
                (scope, params) -> deps,
                Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(List.of(depsModule, SelectUserTravelStatusModule.module), false, false);
    }

    @Test
    public void thePickerAnswersUnderTheCallersKeyAndListsEveryStatusButNone() throws InterruptedException {
        AirportTipCard route = new AirportTipCard(new AirportTipCard.SelectTravelStatusParams("RequestKeySelectTravelStatus"));
        run((scope, c) -> RouterCommands.navigateTo(navigator, route, c));
        KClass<SelectUserTravelStatusVm> kClass = JvmClassMappingKt.getKotlinClass(SelectUserTravelStatusVm.class);
        Bundle bundle = route.getArgs();
        SelectUserTravelStatusVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(bundle));

        assertEquals("RequestKeySelectTravelStatus", vm.getParams().getResultKey());
        TravelStatusListState state = vm.getState().getValue();
        assertEquals(2131953509, ((TextSource.ResourceIdSource) state.getHeader().getTitle()).getText());
        List<UserFullInfo.TravelStatus> statuses = new java.util.ArrayList<>();
        for (TravelStatusListState.TravelStatusItem item : state.getTravelStatuses()) {
            statuses.add(item.getStatus());
        }
        // A row shows its status's title as its name and the status's label beside it.
        TravelStatusListState.TravelStatusItem crew = state.getTravelStatuses().get(4);
        assertEquals(R.string.travel_status_crew, ((TextSource.ResourceIdSource) crew.getName()).getText());
        assertEquals(R.string.travel_status_label_crew, ((TextSource.ResourceIdSource) crew.getTravelStatus()).getText());
        assertEquals(List.of(UserFullInfo.TravelStatus.RoadWarrior, UserFullInfo.TravelStatus.Globetrotter,
                UserFullInfo.TravelStatus.AviationGeek, UserFullInfo.TravelStatus.Explorer, UserFullInfo.TravelStatus.Crew), statuses);
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
