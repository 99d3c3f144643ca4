package ru.obletro.byair.features.pick_date_and_time;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.DispatcherProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.OpenRouteCommand;
import unnamed.PickDateAndTimeState;
import unnamed.PickDateAndTimeStateBuilder;
import unnamed.PickDateAndTimeViewOutEvent;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;

/** The date and time picker dialog as the add-manual-flight screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class PickDateAndTimeVmTest {


    private final MutableSharedFlow<RequestResultData> results =
            SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    private final NavigationController navigator =
            new NavigationController(KoinApplication.Companion.init().getKoin());

    /** Opens the picker as a dialog over a screen and makes its view model. */
    private PickDateAndTimeVm openPicker(PickDateAndTimeRoute.PickerMode mode) {
        PickDateAndTimeRoute.PickParams params = new PickDateAndTimeRoute.PickParams("RequestKeySelectDate", mode);
        PickDateAndTimeRoute dialog = new PickDateAndTimeRoute(params);
        navigator.execute(new OpenRouteCommand(new PickDateAndTimeRoute(params)));
        navigator.execute(state -> new NavigatorState(state.getBackStack(),
                Collections.singletonList(new BackStackEntry(dialog)), false));
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(results),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        return new PickDateAndTimeVm(deps, params, new PickDateAndTimeStateBuilder(mode));
    }

    private List<BackStackEntry> dialogs() {
        return navigator.getStateFlow().getValue().getOverlays();
    }

    @Test
    public void aPickedTimeGoesBackUnderTheRequestKeyAndTheDialogCloses() {
        PickDateAndTimeVm vm = openPicker(new PickDateAndTimeRoute.PickerMode.YearRangeMode(9, 5));
        PickDateAndTimeState.TimeSelection shown = (PickDateAndTimeState.TimeSelection) vm.getState().getValue();
        assertEquals(9, shown.getHour());
        assertEquals(5, shown.getMinute());

        vm.onViewEvent(new PickDateAndTimeViewOutEvent.TimeSelected(14, 45));

        RequestResultData result = results.getReplayCache().get(0);
        assertEquals("RequestKeySelectDate", result.getKey());
        PickDateAndTimeRoute.PickerSelection.TimeSelection time = (PickDateAndTimeRoute.PickerSelection.TimeSelection) result.getData();
        assertEquals(14, time.getHour());
        assertEquals(45, time.getMinute());
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void aPickedDayIsReadInUtcAndNoDayKeepsTheDialogOpen() {
        LocalDate from = LocalDate.of(2024, 5, 1);
        LocalDate to = LocalDate.of(2024, 5, 31);
        PickDateAndTimeVm vm = openPicker(new PickDateAndTimeRoute.PickerMode.DateRangeMode(from, to, LocalDate.of(2024, 5, 14)));
        PickDateAndTimeState.DateSelection shown = (PickDateAndTimeState.DateSelection) vm.getState().getValue();
        assertEquals(LocalDate.of(2024, 5, 14), shown.getDate());
        assertEquals(from, shown.getMinDate());
        assertEquals(to, shown.getMaxDate());

        vm.onViewEvent(new PickDateAndTimeViewOutEvent.DateSelected(null));
        assertTrue(results.getReplayCache().isEmpty());
        assertEquals(1, dialogs().size());

        long lateOnTheTwentieth = LocalDate.of(2024, 5, 20).atTime(23, 30).toInstant(ZoneOffset.UTC).toEpochMilli();
        vm.onViewEvent(new PickDateAndTimeViewOutEvent.DateSelected(lateOnTheTwentieth));
        PickDateAndTimeRoute.PickerSelection.SingleDateSelection day =
                (PickDateAndTimeRoute.PickerSelection.SingleDateSelection) results.getReplayCache().get(0).getData();
        assertEquals(LocalDate.of(2024, 5, 20), day.getDate());
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void dismissingClosesTheDialogWithNoResult() {
        PickDateAndTimeVm vm = openPicker(new PickDateAndTimeRoute.PickerMode.YearRangeMode(9, 5));

        vm.onViewEvent(PickDateAndTimeViewOutEvent.Dismiss.INSTANCE);

        assertTrue(results.getReplayCache().isEmpty());
        assertTrue(dialogs().isEmpty());
        assertEquals(1, navigator.getStateFlow().getValue().getBackStack().size());
    }
}
