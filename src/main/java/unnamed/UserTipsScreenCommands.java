/*
 * View model for the aircraft stats screen. Its initial view state gets a toolbar title picked by
 * the store's enabled flag. The constructor keeps its dependencies, reads the stats period from
 * the parcelable state and sends one UserStatsEvent. It then launches a ClearAction coroutine on
 * itself.
 */
package unnamed;

import com.norraren.android.R;

public final class UserTipsScreenCommands extends BaseViewModel {
    public final ParcelableState state;
    public final UserTipsScreenStore store;
    public final ResourceProvider resourceProvider;
    public final Marker24 marker;
    public StatsPeriod period;
    public UserFlightFullAircraftsStatsInfo stats;

    public UserTipsScreenCommands(FlightDetailsState flightDetailsState, ParcelableState parcelableState, UserTipsScreenStore userTipsScreenStore, ResourceProvider resourceProvider, Marker24 marker24) {
        // The title resource depends on userTipsScreenStore.enabled.
        super(new UserFlightStatsFullAircraftsViewState(new Toolbar2(new StringResource(userTipsScreenStore.enabled ? R.string.aircraft_stats_top_model : R.string.aircraft_tail_number_label)), a06.a, LightColors.DEFAULT), flightDetailsState);
        this.state = parcelableState;
        this.store = userTipsScreenStore;
        this.resourceProvider = resourceProvider;
        this.marker = marker24;
        this.period = parcelableState.getPayload();
        // The event carries the state's enabled flag and 1.
        sendAll(new UserStatsEvent(parcelableState.getEnabled(), 1));
        // Launched last, after every field is assigned, so the coroutine sees them set.
        CoroutineLauncher.launch(this, null, null, new ClearAction(20, null, this), 3);
    }
}
