/*
 * Builds the selected-airline tab: a title from a string resource and a list of an 8 spacer, a
 * search entry showing the given header title, a 16 spacer and one row per airline, returned
 * together as a ListOwner5.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

public final class FlightTabsBuilder {

    public static ListOwner5 buildFlightTabs(String selectedAirlineHeaderTitle, List airlines) {

        StringResource title = new StringResource(R.string.flights_tab_selected_airline);
        TitleItem selectedAirlineTitleItem = new TitleItem(title);

        ItemList4 tabItems = kotlin.collections.a.b();
        tabItems.add(new SpacerItem(8));
        tabItems.add(new SearchEvent(new ScreenState2(new StringSource(selectedAirlineHeaderTitle), new StringResource(R.string.flights_tab_search_by_name), true, true)));
        tabItems.add(new SpacerItem(16));


        int index = 0;
        for (Object item : airlines) {
            int airlineItemIndex = index++;
            // index goes negative only after int overflow; that path calls ad3.n() and throws.
            if (airlineItemIndex < 0) {
                ad3.n();
                throw null;
            }


            Airline airline = (Airline) item;
            // One airline is Single; otherwise first is Top, last Bottom, rest Middle, e.g. three
            // airlines give Top, Middle, Bottom.
            RowPosition position = airlines.size() == 1
                    ? RowPosition.Single
                    : airlineItemIndex == 0
                    ? RowPosition.Top
                    : airlineItemIndex == airlines.size() - 1
                    ? RowPosition.Bottom
                    : RowPosition.Middle;

            // The last argument is false only for the final row.
            tabItems.add(new AirlineItem2(airline, new AirlineImageState(airline.c.square, airline.c.darkSquare), position, airlineItemIndex != airlines.size() - 1));
        }

        ItemList4 list = kotlin.collections.a.a(tabItems);

        ListOwner5 itemListContentState = new ListOwner5(selectedAirlineTitleItem, list);

        return itemListContentState;
    }
}
