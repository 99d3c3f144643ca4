/*
 * Turns a flight-board list state and a search query into an ordered list of screen items, and
 * builds the departures/arrivals tab control. buildItems branches on the state type: error and
 * loading states produce fixed items, while loaded or refreshing states produce a search field
 * followed by flights grouped by local date, each group under a formatted date header. Both
 * methods are static and take the FormatBundle as an argument, so the instance field is not read
 * by them.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class AirportFlightsStore {

    public final FormatBundle dependency;

    public AirportFlightsStore(FormatBundle dependency) {
        this.dependency = dependency;
    }

    /**
     * Items are appended to the list from kotlin.collections.a.b() and handed back through
     * kotlin.collections.a.a(), so the order of the add calls is the order shown on screen.
     */
    public static ItemList5 buildItems(ListState state, FormatBundle dependency, String searchQuery) {
        ItemList5 items = kotlin.collections.a.b();
        if (state instanceof ErrorListState) {
            items.add(new SpacerItem(16));
            items.add(new ErrorItem(new ErrorContent(new StringResource(R.string.error_common_title), new StringResource(R.string.error_common_text), new AppButtonState(
                    new StringResource(R.string.error_common_action),
                    0,
                    null,
                    6))));
        } else if ((state instanceof LoadingListState) || (state instanceof InitialListState)) {
            items.add(new SpacerItem(16));
            items.add(LoadingItem.INSTANCE);
        } else if ((state instanceof LoadedListState) || (state instanceof Refreshing)) {
            // A null item list is treated the same as an empty one, so the checks below never see
            // null.
            List<AirportFlightBriefInfo> safeItems = state.getItems();
            if (safeItems == null) {
                safeItems = EmptyItemList.INSTANCE;
            }
            // The search field and groups appear when there are flights or the trimmed query is
            // non-blank; for example, no flights and a query of "  " trims to length 0 and falls
            // through to the empty-board message.
            if (!safeItems.isEmpty() || StringsKt.trim(searchQuery).toString().length() != 0) {
                // flights grouped by their local date, keeping the list order
                LinkedHashMap groupedFlights = new LinkedHashMap();
                for (Object obj : safeItems) {
                    LocalDate flightDate = ((AirportFlightBriefInfo) obj).getTime().toLocalDate();
                    Object obj2 = groupedFlights.get(flightDate);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        groupedFlights.put(flightDate, obj2);
                    }
                    ((List) obj2).add(obj);
                }
                items.add(new SpacerItem(12));
                items.add(new SearchItem(new ScreenState2(new StringSource(searchQuery), new StringResource(R.string.common_search_title), false, true)));
                items.add(new SpacerItem(16));
                // Groups are shown whenever there are flights, or when the query is blank; only an
                // empty list with a non-blank query reaches the no-results item.
                if (!safeItems.isEmpty() || StringsKt.trim(searchQuery).toString().length() <= 0) {
                    Iterator it = groupedFlights.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        items.add(new SpacerItem(8));
                        // The map key is the flight's LocalDate, formatted with the EEEddMMM
                        // pattern for the header text.
                        items.add(new SectionTitle(new StringSource(dependency.formatter.format(DatePattern.EEEddMMM, (TemporalAccessor) entry.getKey()))));
                        items.add(new SpacerItem(8));
                        int index = 0;
                        for (Object obj3 : (Iterable) entry.getValue()) {
                            int valueIndex = index + 1;
                            // A negative index can only come from int overflow after incrementing,
                            // so this guards very long groups.
                            if (index < 0) {
                                CollectionHelpers.throwIndexOverflow();
                                throw null;
                            }
                            AirportFlightBriefInfo flightInfo = (AirportFlightBriefInfo) obj3;
                            // The edge value is All for a one-flight group, otherwise Top for the
                            // first, Bottom for the last and None between; the boolean is true for
                            // every row except the last. A group of three gives Top/true,
                            // None/true, Bottom/false.
                            items.add(new FlightItem2(ItemFactory.createItem(flightInfo, dependency, ((List) entry.getValue()).size() == 1 ? OverscrollEdges.All : index == 0 ? OverscrollEdges.Top : index == CollectionHelpers.lastIndex((List) entry.getValue()) ? OverscrollEdges.Bottom : OverscrollEdges.None, index != CollectionHelpers.lastIndex((List) entry.getValue())), flightInfo.getAirlineId(), flightInfo.getFlightNumber(), flightInfo.getScheduledDepartureDate(), flightInfo.getDepartureAirportId(), flightInfo.getArrivalAirportId()));
                            index = valueIndex;
                        }
                    }
                } else {
                    items.add(new NoResultsItem(new StringResource(R.string.common_no_results)));
                }
            } else {
                items.add(new SpacerItem(40));
                items.add(new EmptyStateItem(new StringResource(R.string.flight_board_empty)));
            }
        } else {
            // Any ListState subtype not matched above ends here with an exception rather than an
            // empty list.
            throw new NoWhenBranchMatchedException();
        }
        return kotlin.collections.a.a(items);
    }

    /**
     * Departures is always the first tab and arrivals the second; the flag is passed through
     * unchanged to choose between them.
     */
    public static AppSectionControlState buildTabs(boolean selectDepartures) {
        return new AppSectionControlState(new TabItem(new StringResource(R.string.common_departures_title), R.drawable.ic_svg_departures), new TabItem(new StringResource(R.string.common_arrivals_title), R.drawable.ic_svg_arrivals), selectDepartures);
    }
}
