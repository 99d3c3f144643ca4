package ru.obletro.byair.features.media_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.R;
import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.IntentActionsManager;
import unnamed.MediaViewerViewState;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.ResultLauncherImpl;
import unnamed.ScreenLoadingState;
import unnamed.ViewerEvent;

/** The media viewer as a flight's travel documents open it. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerVmTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MessageController messages = new MessageController();
    private final NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());

    private Scope scope;

    /** The module is one object for the whole run, and it keeps a scope's view model until the scope closes. */
    @After
    public void closeTheViewersScope() {
        scope.close();
    }

    private static <T> void single(Module module, Class<T> type, Object instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), (KClass<T>) Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> (T) instance, Kind.Singleton, Collections.emptyList())));
    }

    /** The viewer as its screen makes it: from the feature's module, in the route's scope, with its bundle. */
    private MediaViewerVm viewer(MediaViewerRoute.MediaViewerParams params) {
        AppDeps deps = new AppDeps(app.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), new NowDispatchers(), messages,
                () -> {}, new StateHolder() {}, navigator);
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, app);
        application.modules(Arrays.asList(ModuleDSLKt.module(false, module -> {
            single(module, AppDeps.class, deps);
            single(module, IntentActionsManager.class, new IntentActionsManager(app));
            return Unit.INSTANCE;
        }), MediaViewerFeature.feature));
        MediaViewerRoute route = new MediaViewerRoute(params);
        scope = application.getKoin().getOrCreateScope(route.key(),
                new TypeQualifier(Reflection.getOrCreateKotlinClass(MediaViewerVm.class)), null);
        return (MediaViewerVm) scope.get(Reflection.getOrCreateKotlinClass(MediaViewerVm.class), null,
                () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    private static MediaViewerRoute.MediaViewerParams onePdf(String path, MediaViewerRoute.ViewMode mode) {
        List<MediaViewerRoute.MediaEntry> items = Collections.singletonList(
                new MediaViewerRoute.MediaEntry.VideoEntry(new MediaViewerRoute.MediaSource.PlainSource(path)));
        return new MediaViewerRoute.MediaViewerParams(items, 0, mode);
    }

    @Test
    public void closingASingleDocumentClosesTheViewerRoute() {
        MediaViewerRoute.MediaViewerParams params = onePdf("https://example.invalid/ticket.pdf",
                new MediaViewerRoute.ViewMode.SingleViewMode());
        navigator.execute(new OpenRouteCommand(new AddFlightNoteRoute(
                new AddFlightNoteRoute.AddFlightNoteParams("", 7L, "RequestKeyUpdateFlightNote"))));
        navigator.execute(new OpenRouteCommand(new MediaViewerRoute(params)));
        MediaViewerVm vm = viewer(params);

        vm.onViewEvent(ViewerEvent.Close.INSTANCE);

        List<BackStackEntry> backStack = navigator.getStateFlow().getValue().getBackStack();
        assertEquals(1, backStack.size());
        assertFalse(backStack.get(0).getKey().equals("MediaViewerRoute"));
    }

    @Test
    public void aFailedDownloadHidesTheLoaderAndShowsTheError() throws InterruptedException {
        List<String> shown = Collections.synchronizedList(new ArrayList<>());
        messages.attach(message -> shown.add(message.getText()));
        MediaViewerVm vm = viewer(onePdf("file:///nowhere/boarding-pass.pdf", new MediaViewerRoute.ViewMode.MultiViewMode()));

        vm.onViewEvent(new ViewerEvent.Share(0));

        long deadline = System.currentTimeMillis() + 5000;
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList(app.getString(R.string.error_loading)), shown);
        assertSame(ScreenLoadingState.IdleLoadingState.INSTANCE, ((MediaViewerViewState) vm.getState().getValue()).getLoadingState());
    }
}
