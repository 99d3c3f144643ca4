package ru.obletro.byair.features.socials_details;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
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
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.IntentActionsManager;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ResultLauncherImpl;
import unnamed.SocialLinkOpener;
import unnamed.SocialLinkRegistry;
import unnamed.SocialsDetailsAction;
import unnamed.SocialsItem;

/**
 * The socials details sheet as its screen makes it (view model from its module, params from the
 * route's bundle): a tap opens that contact and tells the opener that the caller registered; a
 * contact the place lacks does nothing; Dismiss closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialsDetailsVmTest {

    private static final String TITLE = "Pulkovo";

    private final NavigationController navigator =
            new NavigationController(KoinApplication.Companion.init().getKoin());
    private final List<String> opened = new ArrayList<>();

    @Test
    public void aTapOpensTheContactAndTellsTheOpenerOnlyWhereThePlaceHasIt() {
        SocialsDetailsVm vm = openSheet();

        vm.onViewEvent(new SocialsDetailsAction.ItemClick(SocialsItem.Contact.Kind.Web));
        vm.onViewEvent(new SocialsDetailsAction.ItemClick(SocialsItem.Contact.Kind.Reddit));

        // The opening itself is told first (no network), then the web contact; the place has no
        // reddit link, so that tap does nothing.
        assertEquals(Arrays.asList(TITLE + " null", TITLE + " Web"), opened);
        assertEquals(2, vm.getState().getValue().getItems().size());
    }

    @Test
    public void dismissClosesTheSheet() {
        SocialsDetailsVm vm = openSheet();

        vm.onViewEvent(SocialsDetailsAction.Dismiss.INSTANCE);

        List<String> keys = new ArrayList<>();
        for (BackStackEntry entry : navigator.getStateFlow().getValue().getBackStack()) {
            keys.add(entry.getKey());
        }
        assertEquals(1, keys.size());
    }

    private SocialsDetailsVm openSheet() {
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(Arrays.asList(appModule(), SocialsDetailsModuleKt.getSocialsDetailsModule()));
        Koin koin = application.getKoin();
        SocialLinkRegistry registry = (SocialLinkRegistry) koin.get(Reflection.getOrCreateKotlinClass(SocialLinkRegistry.class), null, null);
        registry.getLinks().put(TITLE, new SocialLinkOpener() {
            @Override
            public Object open(String name, SocialLinkOpener.SocialNetwork network, Continuation<? super Unit> continuation) {
                opened.add(name + " " + network);
                return Unit.INSTANCE;
            }
        });
        SocialsDetailsRoute.ArgParams params = new SocialsDetailsRoute.ArgParams(
                TITLE,
                new SocialsDetailsRoute.SocialsInfo("+78123373822", "https://pulkovoairport.ru", null, null, null, null, null),
                "Airport");
        navigator.execute(new OpenRouteCommand(new SocialsDetailsRoute(params)));
        SocialsDetailsRoute route = new SocialsDetailsRoute(params);
        navigator.execute(new OpenRouteCommand(route));
        Bundle bundle = new Bundle();
        bundle.putParcelable("ArgParams", params);
        KClass<SocialsDetailsVm> vmClass = Reflection.getOrCreateKotlinClass(SocialsDetailsVm.class);
        return (SocialsDetailsVm) koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(bundle));
    }

    private static <T> void single(Module module, Class<T> type, Object instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), (KClass<T>) Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> (T) instance, Kind.Singleton, Collections.emptyList())));
    }

    private Module appModule() {
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        return ModuleDSLKt.module(false, module -> {
            single(module, AppDeps.class, deps);
            single(module, IntentActionsManager.class, new IntentActionsManager(RuntimeEnvironment.getApplication()));
            return Unit.INSTANCE;
        });
    }
}
