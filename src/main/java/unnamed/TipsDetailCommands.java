/*
 * View model for the airlines detail screen. Its initial state has a toolbar titled from
 * R.string.common_airlines, an empty list and ByAirColors.DEFAULT. It takes its period from
 * flightParams, then subscribes and launches a coroutine that receives this view model.
 */
package unnamed;

import com.norraren.android.R;

public final class TipsDetailCommands extends BaseViewModel {
    public StatsPeriod airlinesFlow;
    public final TipsDetailStore repository;
    public final ResourceProvider resources;
    public final Marker24 analytics;
    public TabList selectedAirline;

    public TipsDetailCommands(AnalyticsTracker2 tracker, FlightParams flightParams, TipsDetailStore repository, ResourceProvider resources, Marker24 analytics) {
        super(new UserFlightStatsFullAirlinesViewState(new Toolbar2(new StringResource(R.string.common_airlines)), EmptyList.INSTANCE, ByAirColors.DEFAULT), tracker);
        this.repository = repository;
        this.resources = resources;
        this.analytics = analytics;
        this.airlinesFlow = flightParams.period();
        // The fields are assigned before subscribe and launch, so the coroutine never sees them
        // unset.
        subscribe(new ViewModelLambda(27));
        CoroutineLaunch.launch(this, null, null, new ViewModelCoroutine(21, null, this), 3);
    }
}
