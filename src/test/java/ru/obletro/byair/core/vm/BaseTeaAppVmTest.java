package ru.obletro.byair.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.R;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.MessageController;
import unnamed.NavigationController;
import org.koin.core.KoinApplication;
import unnamed.MviFeature;
import unnamed.ResultLauncherImpl;
import unnamed.SnackHandler;
import unnamed.ViewState;

@RunWith(RobolectricTestRunner.class)
public class BaseTeaAppVmTest {

    record Screen(String title) implements ViewState {}

    /** A store that keeps what it is given and lets the test play its part. */
    static final class FakeStore implements MviFeature<Screen, String, String> {
        final List<String> dispatched = new ArrayList<>();
        final MutableStateFlow<Screen> state = StateFlowKt.MutableStateFlow(new Screen("loading"));
        final MutableSharedFlow<String> news = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        CoroutineScope scope;

        @Override public void dispatch(String event) { dispatched.add(event); }
        @Override public void bind(@NotNull CoroutineScope coroutineScope) { scope = coroutineScope; }
        @NotNull @Override public Flow<String> observeNews() { return news; }
        @NotNull @Override public MutableStateFlow<Screen> getState() { return state; }
    }

    static final class ScreenVm extends BaseTeaAppVm<Screen, String, String> {
        final List<String> effects = new ArrayList<>();

        ScreenVm(AppDeps deps, FakeStore store) {
            super(new Screen("initial"), deps, store);
        }

        @Override
        public Object handleEffect(String effect, @NotNull Continuation<? super Unit> completion) {
            effects.add(effect);
            return Unit.INSTANCE;
        }
    }

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final MessageController messages = new MessageController();
    private final FakeStore store = new FakeStore();
    private final ScreenVm vm = new ScreenVm(new AppDeps(
            resources,
            new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
            new AnalyticsTrackerUseCase(false, Collections.emptyList()),
            new BaseAppVmErrorMessageTest.NowDispatchers(),
            messages,
            () -> {},
            new StateHolder() {},
                new NavigationController(KoinApplication.Companion.init().getKoin())), store);

    @Test
    public void theStoreGetsTheEventsAndTheScreenItsStateAndNews() {
        vm.dispatch("refresh");
        assertEquals(Collections.singletonList("refresh"), store.dispatched);

        Screen loaded = new Screen("Flights");
        store.state.setValue(loaded);
        assertSame(loaded, vm.getState().getValue());

        store.news.tryEmit("openDetails");
        assertEquals(Collections.singletonList("openDetails"), vm.effects);
    }

    @Test
    public void aFailureInTheStoreIsShownAsAnError() {
        List<String> shown = new ArrayList<>();
        messages.attach(new SnackHandler() {
            @Override
            public void show(MessageController.Message message) {
                shown.add(message.getText());
            }
        });

        BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            throw new IllegalStateException("store failed");
        });

        assertEquals(Collections.singletonList(resources.getString(R.string.error_loading)), shown);
    }
}
