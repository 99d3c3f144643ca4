package ru.obletro.byair.features.airports_tab.store.commands;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.airports_tab.AirportsTabVm;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AirportsTabStoreReducer;
import unnamed.AirportsTabFeatureDependencies;
import unnamed.AirportsTabStateBuilder;
import unnamed.AirportsTabStoreWrapper;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.CommandHandler;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.ResultLauncherImpl;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;
import unnamed.UserLocationDelegate;

/**
 * The airports tab refreshes each time its screen is opened and resumed again, through the screen's
 * lifecycle observer, its screen-opened handler and the tab's reducer.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabScreenOpenedTest {

    /** Keeps the refreshes that the reducer asks for. */
    static final class Refreshes extends CommandHandler<AirportsTabStoreCommand.RefreshData> {
        int count;

        Refreshes() { super(JvmClassMappingKt.getKotlinClass(AirportsTabStoreCommand.RefreshData.class)); }

        @Override
        public Object doWork(AirportsTabStoreCommand.RefreshData command, Continuation<? super Flow<?>> continuation) {
            count++;
            return FlowKt.emptyFlow();
        }
    }

    static final class NoLocation implements UserLocationDelegate {
        final MutableSharedFlow<Event> events = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);

        @Override public Flow<Event> observeLocation() { return events; }

        @Override public void stop() {}
    }

    static final class NoRoutes implements AirportsTabFeatureDependencies {
        @Override public BaseRoute route(boolean routesEnabled, long selectedAirportId, String targetType) { throw new AssertionError(); }

        @Override public BaseRoute defaultRoute() { throw new AssertionError(); }
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final ScreenLifecycleObserver observer = new ScreenLifecycleObserver();
    private final Refreshes refreshes = new Refreshes();

    private AirportsTabVm tab() {
        AirportsTabStateBuilder builder = new AirportsTabStateBuilder();
        return new AirportsTabVm(
                new AppDeps(
                        resources,
                        new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                        new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                        new NowDispatchers(),
                        new MessageController(),
                        () -> {},
                        new StateHolder() {},
                        new NavigationController(KoinApplication.Companion.init().getKoin())),
                new AirportsTabStoreWrapper(
                        new AirportsTabStoreReducer(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                                builder),
                        List.of(new AirportsTabListenScreenOpenedCommandHandler(observer), refreshes),
                        builder),
                builder,
                new NoLocation(),
                new NoRoutes());
    }

    @Test
    public void theTabRefreshesOnceEachTimeItsScreenIsOpenedAndResumedAgain() {
        AirportsTabVm vm = tab();
        // the view model refreshes on start
        assertEquals(1, refreshes.count);

        LifecycleOwner owner = () -> { throw new AssertionError("the observer reads no lifecycle"); };
        observer.setListener(ScreenOpenedMarker.INSTANCE);
        assertEquals("opened but not resumed", 1, refreshes.count);
        observer.onResume(owner);
        assertEquals(2, refreshes.count);

        // staying opened and resumed asks for nothing more
        observer.setListener(ScreenOpenedMarker.INSTANCE);
        observer.onResume(owner);
        assertEquals(2, refreshes.count);

        observer.onPause(owner);
        observer.onResume(owner);
        assertEquals(3, refreshes.count);

        // resumed while another tab is drawn
        observer.setListener(ScreenClosedMarker.INSTANCE);
        observer.onPause(owner);
        observer.onResume(owner);
        assertEquals(3, refreshes.count);
        observer.setListener(ScreenOpenedMarker.INSTANCE);
        assertEquals(4, refreshes.count);
    }
}
