package ru.obletro.byair.features.flight_details.sub_features.add_flight_note;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteStoreCommand;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AddFlightNoteEvent;
import unnamed.AddFlightNoteReducer;
import unnamed.AddFlightNoteStateBuilder;
import unnamed.AddFlightNoteStore;
import unnamed.AddFlightNoteViewOutEvent;
import unnamed.AppDeps;
import unnamed.CommandHandler;
import unnamed.DispatcherProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.RequestResult;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;

/** The add-note screen as the flight details open it. */
@RunWith(RobolectricTestRunner.class)
public class AddFlightNoteVmTest {


    /** The server saves the note it gets, trimmed as it came. */
    static final class EchoSave extends CommandHandler<AddFlightNoteStoreCommand.UpdateNote> {
        EchoSave() {
            super(JvmClassMappingKt.getKotlinClass(AddFlightNoteStoreCommand.UpdateNote.class));
        }

        @Override
        public Object doWork(AddFlightNoteStoreCommand.UpdateNote command, Continuation continuation) {
            return FlowKt.flowOf(new AddFlightNoteEvent.Internal.NoteUpdated(new RequestResult.Success<>(command.getNote())));
        }
    }

    @Test
    public void anEditedNoteGoesBackUnderTheRequestKeyAndTheScreenCloses() {
        MutableSharedFlow<RequestResultData> results = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());
        AddFlightNoteRoute.AddFlightNoteParams params =
                new AddFlightNoteRoute.AddFlightNoteParams("Old", 7L, "RequestKeyUpdateFlightNote");
        navigator.execute(new OpenRouteCommand(new AddFlightNoteRoute(params)));
        navigator.execute(new OpenRouteCommand(new AddFlightNoteRoute(params)));
        int opened = navigator.getStateFlow().getValue().getBackStack().size();

        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(RuntimeEnvironment.getApplication().getResources(), new ResultLauncherImpl(results),
                tracker, new NowDispatchers(), new MessageController(), () -> {},
                new StateHolder() {}, navigator);
        AddFlightNoteStateBuilder builder = new AddFlightNoteStateBuilder(params);
        AddFlightNoteReducer reducer = new AddFlightNoteReducer(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), tracker, builder, params);
        AddFlightNoteVm vm = new AddFlightNoteVm(deps, builder,
                new AddFlightNoteStore(builder, reducer, Collections.singletonList(new EchoSave())), params);

        vm.onViewEvent(new AddFlightNoteViewOutEvent.OnTextInput("  Row 12  "));
        vm.onViewEvent(AddFlightNoteViewOutEvent.SaveClicked.INSTANCE);

        RequestResultData result = results.getReplayCache().get(0);
        assertEquals("RequestKeyUpdateFlightNote", result.getKey());
        assertEquals("Row 12", ((AddFlightNoteRoute.Params) result.getData()).getNewNote());
        assertEquals(opened - 1, navigator.getStateFlow().getValue().getBackStack().size());
    }
}
