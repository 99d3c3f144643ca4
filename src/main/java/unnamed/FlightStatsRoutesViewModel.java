/*
 * Screen model for the routes statistics view. It starts from a state holding a titled toolbar, an
 * empty list and default light colors, reads the current period from the state source, dispatches
 * a ScreenEvent with code 1, and then launches a background action.
 */
package unnamed;

import com.norraren.android.R;

public final class FlightStatsRoutesViewModel extends BaseViewModel {
    public StatsHolder statsHolder;
    public final FoldableStatsStore navigator;
    public final FlightRepository repository;
    public final Marker24 mapper;
    public StatsPeriod state;

    public FlightStatsRoutesViewModel(FlightDetailsState persistableState, FlightStateSource stateHolder, FoldableStatsStore navigator, FlightRepository repository, Marker24 mapper) {
        super(
            new FlightStatsRoutesViewState(
                new Toolbar2(new StringResource(R.string.flight_stats_routes_title)),
                EmptyList.INSTANCE,
                LightColors.DEFAULT
            ),
            persistableState
        );
        this.navigator = navigator;
        this.repository = repository;
        this.mapper = mapper;
        StatsPeriod statsPeriod = stateHolder.get();
        this.state = statsPeriod;
        ScreenEvent bootstrapMsg = new ScreenEvent(1);
        dispatch(bootstrapMsg);
        // The launch comes last so that navigator, repository, mapper and state are all assigned
        // before the action, which receives this, can run.
        CoroutineLauncher.launch(this, null, null, new ClearAction(24, null, this), 3);
    }
}
