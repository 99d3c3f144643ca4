/*
 * Holds a Store seeded with a NoteEditorItem for the booking id from the notes store's source and
 * a notes-title toolbar. Each Handle2 call is forwarded to that Store: getEditor returns its state
 * flow, getState its current state, dispatch passes actions on, and subscribe launches it in the
 * given scope.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

public final class FlightNoteSync implements Handle2 {
    public final Store store;

    public FlightNoteSync(FlightNotesStore flightNotesStore, FlightNoteEditReducer noteEditReducer, List middlewares) {
        String bookingId = flightNotesStore.source.id();
        Toolbar2 toolbarConfig = new Toolbar2(new StringResource(R.string.common_notes_title));
        NoteEditorItem editedNote = new NoteEditorItem(toolbarConfig, bookingId, false);
        this.store = ThemeAccess.createWithDefaults(editedNote, null, middlewares, noteEditReducer, 2);
    }

    @Override
    public final Flow3 getEditor() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object obj) {
        // Non-BaseObservable actions throw ClassCastException.
        this.store.dispatch((BaseObservable) obj);
    }

    @Override
    public final void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
