/*
 * Runs the timeline sheet, starting from a state titled with the timeline sheet string and holding
 * no items. It handles three kinds of action: a placeholder forces a refresh of the data store, a
 * timestamp holder dispatches a flight page request for that time, and an error is shown. Each
 * store call returns COROUTINE_SUSPENDED when it suspends and Unit otherwise.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class TimelineSheetViewModel extends BaseController {
    public final ActionBuffer actionBuffer;

    public TimelineSheetViewModel(FlightDetailsState flightDetailsState, TimelineStore timelineStore, TimelineSheetStore timelineSheetStore) {
        // timelineStore is only dereferenced here and never kept, so passing null fails before the
        // controller is built.
        timelineStore.getClass();
        super(new TimelineSheetState(new Toolbar2(new StringResource(R.string.timeline_sheet_title)), null, EmptyItems.INSTANCE), flightDetailsState, timelineSheetStore);
        this.actionBuffer = new ActionBuffer(2);
    }

    @Override
    public final Object handleAction(SuspendContinuation continuation, Object obj) {
        MenuItemMarker menuItemMarker = (MenuItemMarker) obj;
        FlightDetailsState flightDetailsState = this.details;
        if (menuItemMarker instanceof PlaceholderItem) {
            Object result = StoreActions.refresh(flightDetailsState.dataStore, true, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (menuItemMarker instanceof TimestampHolder2) {
            long timestamp = ((TimestampHolder2) menuItemMarker).getTimestamp();
            DataStoreKey dataStoreKey = flightDetailsState.dataStore;
            Object result = dataStoreKey.dispatch(new ResultFactory[]{new FlightListUpdater(new FlightPageRequest(new PageParams(AnalyticsScreen.FlightPageContinuation, new PageTimestamp(timestamp), null, null, null, null, 60)), 2)}, continuation);
            CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
            if (result != coroutineState2) {
                result = Unit.INSTANCE;
            }
            if (result != coroutineState2) {
                result = Unit.INSTANCE;
            }
            return result == coroutineState2 ? result : Unit.INSTANCE;
        }
        if (menuItemMarker instanceof ErrorState7) {
            showError(((ErrorState7) menuItemMarker).getError());
            return Unit.INSTANCE;
        }
        // Any action outside the three handled types throws, so a new MenuItemMarker subtype needs
        // its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
