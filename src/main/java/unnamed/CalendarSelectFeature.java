/*
 * Wraps a Store for calendar selection. The constructor builds a model with a fresh title and an
 * empty list, and queues a single load-calendars command as the initial action. The interface
 * methods forward dispatch, launch and state reads to that store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.store.commands.SelectCalendarStoreCommand;

public final class CalendarSelectFeature implements Handle2 {
    public final Store store;

    public CalendarSelectFeature(CalendarSyncTitleFactory titleFactory, CalendarSyncState initialState, List diAwares) {
        // Throws NullPointerException when titleFactory is null; the title itself comes from the
        // static create().
        titleFactory.getClass();
        SelectCalendarModel handler = new SelectCalendarModel(CalendarSyncTitleFactory.create(), EmptyList.INSTANCE);
        List initialActions = Collections.singletonList(new SelectCalendarStoreCommand.LoadCalendars());
        this.store = new Store(handler, initialActions, diAwares, initialState);
    }

    @Override
    public final Flow3 getEffects() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object o) {
        TaggedPayload action = (TaggedPayload) o;
        this.store.dispatch(action);
    }

    @Override
    public final void subscribe(CoroutineScopeHolder scope) {
        this.store.launch(scope);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
