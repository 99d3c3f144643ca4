/*
 * View model for the travel status screen. createState builds the initial state statically before
 * super runs, and passes it with the flight details state to the base class. The router is kept
 * for later use, and launchAction starts a ViewModelTask through the base class's launch.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;

public final class TravelStatusViewModel extends BaseViewModel {
    public final TravelStatusRouter router;

    public TravelStatusViewModel(FlightDetailsState flightDetailsState, TravelStatusInput input, TravelStatusRouter router) {
        super(createState(), flightDetailsState);
        this.router = router;
    }

    // Lists every travel status except None with its title and description
    private static TravelStatusState createState() {
        Toolbar2 toolbar = new Toolbar2(new StringResource(R.string.travel_status_title));
        EnumEntryList entries = TravelProfile.Status.ENTRIES;
        ArrayList list = new ArrayList<>();
        for (Object o : entries) {
            if ((TravelProfile.Status) o != TravelProfile.Status.None) {
                list.add(o);
            }
        }
        // Items keep the enum order of ENTRIES, minus None; with five entries including None the
        // list holds four items.
        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (TravelProfile.Status status : (ArrayList<TravelProfile.Status>) list) {
            // Title and description resource ids are looked up per status and wrapped as string
            // resources.
            items.add(new TravelStatusItem(status, new StringResource(TravelStatusTexts.titleRes(status)), new StringResource(TravelStatusTexts.descriptionRes(status))));
        }
        return new TravelStatusState(toolbar, items);
    }

    public final void launchAction() {
        launch(new ViewModelTask(7, null, this));
    }
}
