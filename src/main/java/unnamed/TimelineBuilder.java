/*
 * Turns a list of trip groups into a flat list of rows for display. Groups are bucketed by date in
 * the order each date first appears. For each date the builder emits a title, made by the
 * dateRemover callback from the date and its total flight count, and a spacing. Each group on that
 * date then adds its flight rows, each followed by the transfer that leaves that flight when there
 * is one, and a closing spacing. Row details depend on the SelectionState and on the per-group
 * purpose from selector, and text and icons come from the shared resources and formatter.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineBuilder {
    public final FormatBundle store;
    /**
     * Source of localized strings for transfer labels and flight models.
     */
    public final LocalizedResources resources;

    public TimelineBuilder(FormatBundle formatter, LocalizedResources stringProvider) {
        this.store = formatter;
        this.resources = stringProvider;
    }

    /**
     * Builds ordered timeline rows (date titles, spacings, flights and connections)
     * from a list of trip groups, grouped by date.
     */
    public final ItemList5 buildRows(List dateBlocks, SelectionState selection, Function2 dateRemover, Function1 selector) {
        ItemList5 entryCount = kotlin.collections.a.b();
        // LinkedHashMap keeps dates in the order in which their first group appears, so output
        // follows input order, not calendar order. Groups under one date keep their input order
        // too.
        LinkedHashMap entriesByDate = new LinkedHashMap();
        Iterator groupedByDate = dateBlocks.iterator();
        while (groupedByDate.hasNext()) {
            Object groupkey = groupedByDate.next();
            LocalDate date = ((EditHistory) groupkey).getDate();
            Object obj = entriesByDate.get(date);
            if (obj == null) {
                obj = new ArrayList();
                entriesByDate.put(date, obj);
            }
            ((List) obj).add(groupkey);
        }
        int dateIndex = 0;
        for (Object groupEntry : entriesByDate.entrySet()) {
            int dateIndex2 = dateIndex + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE; the helper then
            // throws.
            if (dateIndex < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            Map.Entry dateGroup = (Map.Entry) groupEntry;
            LocalDate localDate = (LocalDate) dateGroup.getKey();
            Iterator groupIterator = ((List) dateGroup.getValue()).iterator();

            // Counts flights across every group on this date. For example, groups of 2 and 3
            // flights give 5, which dateRemover receives with the date.
            int flightCount = 0;
            while (groupIterator.hasNext()) {
                flightCount += ((EditHistory) groupIterator.next()).getEntries().size();
            }
            DepartureStatus departureStatus = (DepartureStatus) dateRemover.invoke(localDate, flightCount);
            DateTitleItem dateHeaderRow = new DateTitleItem(departureStatus);
            entryCount.add(dateHeaderRow);
            entryCount.add(new SpacingItem(8));
            Iterator tripIterator = ((Iterable) dateGroup.getValue()).iterator();
            while (tripIterator.hasNext()) {
                EditHistory tripGroup = (EditHistory) tripIterator.next();
                // selector may return null. A null purpose gives TripPurpose.None on the first row
                // and never a warning icon.
                TripPurposeType purpose = ((TripPurposeType) selector.invoke(tripGroup));
                // Each group's rows are built in their own buffer and appended in one step,
                // followed by a spacing of 16.
                ItemList5 buffer = kotlin.collections.a.b();
                Iterator flightIndex = tripGroup.getEntries().iterator();
                int idx2 = 0;
                while (flightIndex.hasNext()) {
                    Object element = flightIndex.next();
                    int index3 = idx2 + 1;
                    if (idx2 < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    FlightRecord flight = (FlightRecord) element;
                    // Checkbox placement depends on size parity. With 3 flights, lastIndex is 2
                    // and the middle index is 1, so flight 1 carries the checkbox. With 4 flights,
                    // 3/2 is 1, so the connection after flight 1, which sits between flights 1 and
                    // 2, carries it.
                    boolean lastIsOdd = tripGroup.getEntries().size() % 2 != 0;
                    boolean isMiddle = idx2 == ListHelpers.lastIndex(tripGroup.getEntries()) / 2;
                    boolean isMiddleOfOdd = lastIsOdd && isMiddle;
                    String groupName = tripGroup.getName();
                    // An empty name becomes null, and only the group's first row gets the label.
                    if (groupName.length() <= 0) {
                        groupName = null;
                    }
                    String groupLabel = idx2 == 0 ? groupName : null;
                    // The purpose also applies to the first row only; later rows get
                    // TripPurpose.None.
                    TripPurposeType.TripPurpose p7 = purpose != null && idx2 == 0 ? purpose.tripPurpose : null;
                    TripPurposeType.TripPurpose effectivePurpose = p7 == null ? TripPurposeType.TripPurpose.None : p7;
                    FlightRecord prevFlight = (FlightRecord) CollectionsKt.P(tripGroup.getEntries(), idx2 - 1);
                    LocalDate prevDate = prevFlight != null ? prevFlight.getDate() : null;
                    // Day-of-year of this flight is compared with the previous one's. For example,
                    // 59 and then 60 gives true, which tells the mapper that the flight starts a
                    // new day.
                    boolean newDay = prevDate != null && ((FlightRecord) tripGroup.getEntries().get(idx2)).getDate().getDayOfYear() != prevDate.getDayOfYear();
                    LocalizedResources st = this.resources;
                    FormatBundle formatter = this.store;
                    FlightResultModel model = FlightResultMapper.map(flight, st, formatter, newDay);
                    RatingPrompt flightFormatter = formatter.durationFormat;
                    long flightId = flight.getId();
                    // A lone flight is All. Otherwise the first row is Top, the last is Bottom and
                    // the rest are Middle; 3 flights give Top, Middle, Bottom.
                    RowPosition position = tripGroup.getEntries().size() == 1 ? RowPosition.All : idx2 == 0 ? RowPosition.Top : idx2 == ListHelpers.lastIndex(tripGroup.getEntries()) ? RowPosition.Bottom : RowPosition.Middle;
                    // Priority order: a multiselect filter comes first, then disabled expansion,
                    // then Expanded for the flight matching expandedFlightId, and Collapsed
                    // otherwise.
                    ItemState rowState = selection.filter instanceof MultiselectFilter ? ItemState.Multiselect : !selection.expansionEnabled ? ItemState.Disabled : selection.expandedFlightId == flight.getId() ? ItemState.Expanded : ItemState.Collapsed;
                    boolean isSelected = flight.getId() == selection.selectedFlightId;
                    AppCheckboxState checkboxState = null;
                    // In multiselect mode, the middle flight of an odd-sized group gets a
                    // checkbox, checked when the filter contains the group's id.
                    if (isMiddleOfOdd && (selection.filter instanceof MultiselectFilter)) {
                        PayloadData selId = tripGroup.getId();
                        boolean isChecked = ((MultiselectFilter) selection.filter).contains(selId);
                        checkboxState = new AppCheckboxState(null, isChecked, true);
                    }
                    // The icon depends only on group size: one for a single flight, another for
                    // several.
                    int icon = tripGroup.getEntries().size() == 1 ? R.drawable.ic_svg_combine : R.drawable.ic_svg_diverted;
                    AlertIcon warningIcon = null;
                    // A warning icon goes only on the group's last flight, and only when alerts
                    // are shown and the purpose has an alert level.
                    if (selection.showAlerts && idx2 == ListHelpers.lastIndex(tripGroup.getEntries()) && purpose != null && purpose.alertLevel != null) {
                        warningIcon = new AlertIcon(IconResolver.alertIconRes(purpose.alertLevel));
                    }
                    RowState state = new RowState(model, flightId, position, rowState, isSelected, checkboxState, groupLabel, effectivePurpose, icon, warningIcon);
                    long flightId2 = flight.getId();
                    MatchHeader match = flight.getMatchHeader();
                    // seatId is the match header's id, or null when the flight has no match
                    // header.
                    Long seatId = match != null ? Long.valueOf(match.id) : null;
                    String onClick = flight.getLabel();
                    PayloadData tripId = tripGroup.getId();
                    buffer.add(new FlightItem(state, flightId2, seatId, onClick, tripId));
                    Object next;
                    // Finds the first transfer whose fromId is this flight's id. If none matches,
                    // next ends as null and the flight gets no connection row. The scan is
                    // repeated for each flight.
                    Iterator iIterator = tripGroup.getItems().iterator();
                    do {
                        if (!iIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iIterator.next();
                    } while (((Transfer) next).getFromId() != flight.getId());
                    Transfer connection = (Transfer) next;
                    if (connection != null) {
                        // This flag controls both the transfer icon and the risk-tint flag below.
                        boolean localShowAdvancedEditOptions = selection.showTransferDetails;
                        boolean isMultiselect = selection.filter instanceof MultiselectFilter;
                        // Connections carry the checkbox when the group has an even number of flights
                        AppCheckboxState checkboxState2 = null;
                        if (!lastIsOdd && isMiddle && isMultiselect) {
                            PayloadData selId2 = tripGroup.getId();
                            boolean isChecked2 = ((MultiselectFilter) selection.filter).contains(selId2);
                            checkboxState2 = new AppCheckboxState(null, isChecked2, true);
                        }
                        TripConnectionStatus connType;
                        if (connection instanceof Transfer.CommonTransfer) {
                            Transfer.CommonTransfer common = (Transfer.CommonTransfer) connection;
                            ConstructorMarkerHolder dispatcher1 = Dispatchers2.holder;
                            RiskType status = common.risk;
                            String trip = flightFormatter.format(ComposeRenderer.formatDuration(common.durationMinutes, DurationScale.MINUTES));
                            boolean ignoreRiskTint = !localShowAdvancedEditOptions;
                            RiskType riskType3 = common.risk;
                            // Label precedence: a stay of over a day comes first, then the overlap
                            // text for Impossible risk, and otherwise the duration at the
                            // location's name.
                            String label = common.isOverADay() ? st.getString2(R.string.common_stay, trip) : status == RiskType.Impossible ? st.getString2(R.string.common_flight_with, st.getString2(R.string.common_overlap)) : st.getString2(R.string.common_at, trip, common.location.name);
                            // trip is replaced only after label is built, so a stay label keeps
                            // the duration while the duration text shows the overlap string.
                            if (status == RiskType.Impossible) {
                                trip = st.getString2(R.string.common_overlap);
                            }
                            Set sets = TransferSets.values;
                            Integer transferIcon;
                            // Icons are chosen by risk ordinal, 0 to 3, and ordinal 4 gets no
                            // icon; any other ordinal throws. Reordering RiskType's constants
                            // would change which icon each risk gets.
                            switch (status.ordinal()) {
                                case 0:
                                    transferIcon = R.drawable.ic_svg_walk_to_gate;
                                    break;
                                case 1:
                                    transferIcon = R.drawable.ic_svg_walk_to_gate_fast;
                                    break;
                                case 2:
                                    transferIcon = R.drawable.ic_svg_category_gate;
                                    break;
                                case 3:
                                    transferIcon = R.drawable.ic_svg_info_filled;
                                    break;
                                case 4:
                                    transferIcon = null;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Without transfer details the icon is dropped, and ignoreRiskTint is
                            // already true.
                            Integer iconRes = localShowAdvancedEditOptions ? transferIcon : null;
                            connType = new TripConnectionStatus(riskType3, iconRes, label, trip, ignoreRiskTint, isMultiselect, checkboxState2);
                        } else if (connection instanceof Transfer.ManualTransfer) {
                            Transfer.ManualTransfer manual = (Transfer.ManualTransfer) connection;
                            ConstructorMarkerHolder dispatcher = Dispatchers2.holder;
                            String trip2 = flightFormatter.format(ComposeRenderer.formatDuration(manual.durationMinutes, DurationScale.MINUTES));
                            int icon3 = manual.overlaps ? R.drawable.ic_svg_info_filled : R.drawable.ic_svg_walk_to_gate;
                            // Manual transfers always report RiskType.Impossible. The label checks
                            // overlap first, then a stay of over a day, then uses a plain layover.
                            // Risk tint is ignored unless details are shown and the transfer
                            // overlaps.
                            connType = new TripConnectionStatus(RiskType.Impossible, Integer.valueOf(icon3), manual.overlaps ? st.getString2(R.string.common_flight_with, st.getString2(R.string.common_overlap)) : manual.isOverADay() ? st.getString2(R.string.common_stay, trip2) : st.getString2(R.string.common_layover_arg, trip2), trip2, !(localShowAdvancedEditOptions && manual.overlaps), isMultiselect, checkboxState2);
                        } else {
                            // Any other Transfer subtype throws, so a new subtype needs its own
                            // branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                        long fromId = connection.getFromId();
                        long toId = connection.getToId();
                        PayloadData tripId2 = tripGroup.getId();
                        String onComplete = connection.getId();
                        buffer.add(new Connection(connType, fromId, toId, tripId2, onComplete));
                    }
                    idx2 = index3;
                }
                entryCount.addAll(kotlin.collections.a.a(buffer));
                entryCount.add(new SpacingItem(16));
            }
            // The extra spacing goes between dates but not after the last one. With two dates of
            // one group each, the rows are: title, 8, rows, 16, 16, title, 8, rows, 16, then the
            // closing 16.
            if (dateIndex != entriesByDate.size() - 1) {
                entryCount.add(new SpacingItem(16));
            }
            dateIndex = dateIndex2;
        }
        // Closing spacing. With empty input, the result is this single spacing row.
        entryCount.add(new SpacingItem(16));
        ItemList5 rows = kotlin.collections.a.a(entryCount);
        return rows;
    }
}
