/*
 * Turns note-editor events into screen state, store commands and one-off effects. Two mutable
 * fields, the current text and a save flag, persist between events and go into every new
 * AddFlightNoteState. Typing replaces the text. Saving sets the flag and sends UpdateNote with the
 * trimmed text, and closing emits Close. A NoteUpdated event carries the request result: failure
 * clears the flag and reports the error, and success emits NoteSaved.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute.AddFlightNoteParams;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteStoreCommand;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.uikit.TextSource;

@StabilityInferred(parameters = 0)
public final class AddFlightNoteReducer extends BaseAnalyticsViewModel<AddFlightNoteState, AddFlightNoteEvent, AddFlightNoteStoreCommand, AddFlightNoteEffect> {
    /**
     * Set by SaveClicked and cleared only by a failed NoteUpdated; the success branch leaves it
     * true.
     */
    public boolean saveRequested;
    @NotNull
    public final AddFlightNoteParams flightNoteProvider;
    @NotNull
    public final AddFlightNoteStateBuilder noteMapper;
    /**
     * Starts as the note passed in the params and is replaced whole by each NoteChanged; it stays
     * untrimmed, and trimming happens only when the command is built.
     */
    @NotNull
    public String noteText;

    public AddFlightNoteReducer(@NotNull CoroutineScope coroutineScope, @NotNull AnalyticsTrackerUseCase analyticsTrackerUseCase,
            @NotNull AddFlightNoteStateBuilder stateMapper, @NotNull AddFlightNoteParams args) {
        super(coroutineScope, analyticsTrackerUseCase);
        this.noteMapper = stateMapper;
        this.flightNoteProvider = args;
        this.noteText = args.getNote();
    }

    @Override
    public void reduce(CommandSink<AddFlightNoteState, AddFlightNoteStoreCommand, AddFlightNoteEffect> storeWriter, AddFlightNoteEvent event) {
        AddFlightNoteState newState;
        AddFlightNoteEvent action = (AddFlightNoteEvent) event;
        AddFlightNoteStateBuilder noteMapper = this.noteMapper;
        if (action instanceof AddFlightNoteEvent.Ui) {
            AddFlightNoteEvent.Ui uiEvent = (AddFlightNoteEvent.Ui) action;
            if (uiEvent instanceof AddFlightNoteEvent.Ui.NoteChanged) {
                String text = ((AddFlightNoteEvent.Ui.NoteChanged) uiEvent).getText();
                this.noteText = text;
                boolean saveRequested = this.saveRequested;
                noteMapper.getClass();
                // Every branch builds a fresh state from the same fixed resource id, the given
                // text and the flag, rather than copying the previous state.
                newState = new AddFlightNoteState(new ToolbarState(new TextSource.ResourceIdSource(2131952226)), text, saveRequested);
                storeWriter.state = newState;
                return;
            } else if (uiEvent instanceof AddFlightNoteEvent.Ui.SaveClicked) {
                // SaveClicked does not check the flag, so a second click sends a second UpdateNote
                // command.
                this.saveRequested = true;
                String text = this.noteText;
                noteMapper.getClass();
                newState = new AddFlightNoteState(new ToolbarState(new TextSource.ResourceIdSource(2131952226)), text, true);
                storeWriter.state = newState;
                // Whitespace is trimmed only for the request: a note of "  gate 4 " stays as typed
                // in state but is sent as "gate 4".
                storeWriter.sendCommands(new AddFlightNoteStoreCommand[]{new AddFlightNoteStoreCommand.UpdateNote(
                        this.flightNoteProvider.getFlightId(), StringsKt.trim(this.noteText).toString())});
                return;
            } else if (!(uiEvent instanceof AddFlightNoteEvent.Ui.CloseClicked)) {
                throw new NoWhenBranchMatchedException();
            } else {
                storeWriter.sendEffects(new AddFlightNoteEffect[]{new AddFlightNoteEffect.Close()});
                return;
            }
        }
        // Events that are neither Ui nor Internal, and Internal events other than NoteUpdated,
        // throw NoWhenBranchMatchedException.
        if (!(action instanceof AddFlightNoteEvent.Internal)) {
            throw new NoWhenBranchMatchedException();
        }
        AddFlightNoteEvent.Internal internalEvent = (AddFlightNoteEvent.Internal) action;
        if (!(internalEvent instanceof AddFlightNoteEvent.Internal.NoteUpdated)) {
            throw new NoWhenBranchMatchedException();
        }
        RequestResult<String> result = ((AddFlightNoteEvent.Internal.NoteUpdated) internalEvent).getResult();
        if (result instanceof RequestResult.Failure) {
            // A failed save clears the flag and re-emits the state with it false, keeping the text
            // as typed.
            this.saveRequested = false;
            String text = this.noteText;
            noteMapper.getClass();
            newState = new AddFlightNoteState(new ToolbarState(new TextSource.ResourceIdSource(2131952226)), text, false);
            storeWriter.state = newState;
            Throwable error = ((RequestResult.Failure) result).getThrowable();
            // A NoInternetError yields two effects in order, ShowNoInternet then ShowError; any
            // other throwable yields ShowError alone.
            if (error instanceof NoInternetError) {
                storeWriter.sendEffects(new AddFlightNoteEffect[]{new AddFlightNoteEffect.ShowNoInternet()});
            }
            storeWriter.sendEffects(new AddFlightNoteEffect[]{new AddFlightNoteEffect.ShowError(error)});
            return;
        } else if (!(result instanceof RequestResult.Success)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Success emits only NoteSaved with the returned string; no state is written, so the
            // flag stays true.
            storeWriter.sendEffects(new AddFlightNoteEffect[]{new AddFlightNoteEffect.NoteSaved((String) ((RequestResult.Success) result).getData())});
        }
    }
}
