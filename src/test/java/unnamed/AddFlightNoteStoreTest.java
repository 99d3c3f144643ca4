package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.JvmClassMappingKt;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteStoreCommand;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;

/** The add-note store: the note reducer and its save command, answered by the server's result. */
public class AddFlightNoteStoreTest {

    /** Answers each save with the given result and keeps the commands it got. */
    static final class SaveHandler extends CommandHandler<AddFlightNoteStoreCommand.UpdateNote> {
        final List<AddFlightNoteStoreCommand.UpdateNote> saved = new ArrayList<>();
        final RequestResult<String> answer;

        SaveHandler(RequestResult<String> answer) {
            super(JvmClassMappingKt.getKotlinClass(AddFlightNoteStoreCommand.UpdateNote.class));
            this.answer = answer;
        }

        @Override
        public Object doWork(@NotNull AddFlightNoteStoreCommand.UpdateNote command, @NotNull Continuation<? super Flow<?>> continuation) {
            saved.add(command);
            return FlowKt.flowOf(new AddFlightNoteEvent.Internal.NoteUpdated(answer));
        }
    }

    private static AddFlightNoteStore store(SaveHandler handler) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AddFlightNoteRoute.AddFlightNoteParams params = new AddFlightNoteRoute.AddFlightNoteParams("Window seat ", 42L, "key");
        AddFlightNoteStateBuilder builder = new AddFlightNoteStateBuilder(params);
        AddFlightNoteReducer reducer = new AddFlightNoteReducer(scope,
                new AnalyticsTrackerUseCase(false, Collections.emptyList()), builder, params);
        AddFlightNoteStore store = new AddFlightNoteStore(builder, reducer, Collections.singletonList(handler));
        store.bind(scope);
        return store;
    }

    private static List<Object> news(AddFlightNoteStore store, int count) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), count), new ArrayList<>(), c));
    }

    @Test
    public void savingTheUneditedNoteSendsItTrimmedForTheFlightAndReportsTheServersNote() throws InterruptedException {
        SaveHandler handler = new SaveHandler(new RequestResult.Success<>("Window seat"));
        AddFlightNoteStore store = store(handler);
        assertEquals("Window seat ", store.getState().getValue().getText());

        store.dispatch(new AddFlightNoteEvent.Ui.SaveClicked());

        assertEquals(1, handler.saved.size());
        assertEquals(42L, handler.saved.get(0).getFlightId());
        assertEquals("Window seat", handler.saved.get(0).getNote());
        // The state keeps the text as typed and stays loading: success only reports the note.
        assertEquals("Window seat ", store.getState().getValue().getText());
        assertTrue(store.getState().getValue().isLoading());
        assertEquals("Window seat", ((AddFlightNoteEffect.NoteSaved) news(store, 1).get(0)).getValue());
    }

    @Test
    public void aFailedSaveWithoutInternetStopsLoadingAndTellsOfBoth() throws InterruptedException {
        NoInternetError error = new NoInternetError();
        AddFlightNoteStore store = store(new SaveHandler(new RequestResult.Failure(error)));

        store.dispatch(new AddFlightNoteEvent.Ui.NoteChanged("Aisle"));
        store.dispatch(new AddFlightNoteEvent.Ui.SaveClicked());

        assertFalse(store.getState().getValue().isLoading());
        assertEquals("Aisle", store.getState().getValue().getText());
        List<Object> news = news(store, 2);
        assertTrue(news.get(0) instanceof AddFlightNoteEffect.ShowNoInternet);
        assertEquals(error, ((AddFlightNoteEffect.ShowError) news.get(1)).getError());
    }
}
