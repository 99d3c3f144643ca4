/*
 * One Comparator whose ordering is picked by switching_field. Most modes sort domain stats objects
 * by a count, size, percentage, index or position. Others compare Scope strings, map entry keys,
 * typed template values or major/minor pairs, and every unlisted value compares Long objects. Each
 * mode casts both arguments, so the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    /**
     * Mode 18 has no case of its own, so this instance uses the Long fallback.
     */
    public static final SwitchComparator BY_LONG = new SwitchComparator(18);
    public static final SwitchComparator BY_SCOPE = new SwitchComparator(13);
    /**
     * Mode number: 0 to 17 select a case below, and any other value falls to the Long comparison.
     */
    public final int switching_field;

    public SwitchComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(Object k, Object k2) {
        int result = 0;
        switch (switching_field) {
            // Modes 0 to 4, 6, 7, 8 and 10 compare k2 against k, giving descending order. Counts 3
            // and 7 compare as 7.compareTo(3), which is positive, so the item with 7 sorts first.
            case 0:
                result = ((Integer) ((FlightCountInfo) k2).flightsReference.count).compareTo((Integer) ((FlightCountInfo) k).flightsReference.count);
                break;
            case 1:
                result = ((Integer) ((FlightCountDetails) k2).flightsReference.count).compareTo((Integer) ((FlightCountDetails) k).flightsReference.count);
                break;
            case 2:
                result = ((Integer) ((UserFlightFullStatsRouteInfo) k2).flightsReference.count).compareTo((Integer) ((UserFlightFullStatsRouteInfo) k).flightsReference.count);
                break;
            case 3:
                result = Integer.valueOf(((StatsGroup) k2).items.size()).compareTo(Integer.valueOf(((StatsGroup) k).items.size()));
                break;
            case 4:
                result = ((Integer) ((UserFlightFullStatsRegionCountryInfo) k2).flightsReference.count).compareTo((Integer) ((UserFlightFullStatsRegionCountryInfo) k).flightsReference.count);
                break;
            case 5:
                // Modes 5 and 9 compare k against k2, so they sort ascending, by index and by unit
                // value.
                result = Integer.valueOf(((LineChartCalculationData) k).index).compareTo(((LineChartCalculationData) k2).index);
                break;
            case 6:
                result = Integer.valueOf(((StatsGroup) k2).items.size()).compareTo(Integer.valueOf(((StatsGroup) k).items.size()));
                break;
            case 7:
                result = ((Comparable) Integer.valueOf(((UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo) k2).percentage)).compareTo(Integer.valueOf(((UserFlightFullStatsSeatsInfo.UserStatsSeatClassInfo) k).percentage));
                break;
            case 8:
                result = Integer.valueOf(((UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo) k2).percentage).compareTo(Integer.valueOf(((UserFlightFullStatsSeatsInfo.UserStatsFlightPurposeInfo) k).percentage));
                break;
            case 9:
                result = Integer.valueOf(((UserStatsCalendarInfo.StatsSection.StatsItem) k).unit.getValue()).compareTo(Integer.valueOf(((UserStatsCalendarInfo.StatsSection.StatsItem) k2).unit.getValue()));
                break;
            case 10:
                result = Integer.valueOf(((UserFlightFullStatsRegionCountryInfo) k2).flightsReference.count).compareTo(Integer.valueOf(((UserFlightFullStatsRegionCountryInfo) k).flightsReference.count));
                break;
            case 11:
                LapData firstLapData = (LapData) k;
                LapData secondLapData = (LapData) k2;
                // Position difference: positions 2 and 5 give -3, so the lap at position 2 comes
                // first.
                result = firstLapData.position - secondLapData.position;
                break;
            case 12:
                result = ComparisonUtils.compareValues(((SortableItem) k).key, ((SortableItem) k2).key);
                break;
            // Modes 13 and 14 give the same ascending order on the Scope b string; BY_SCOPE uses
            // 13.
            case 13:
                Scope scopeQ = (Scope) k2;
                result = ((Scope) k).b.compareTo(scopeQ.b);
                break;
            case 14:
                Scope scopeD = (Scope) k;
                Scope scopeQ2 = (Scope) k2;
                result = scopeD.b.compareTo(scopeQ2.b);
                break;
            case 15:
                // Values of different kinds are ordered by the difference of their
                // Templates.typeOf codes. Values of the same kind are compared in natural order,
                // after IntHasher.ordinal picks Boolean, String, Long or Double.
                int typeK = Templates.typeOf(k);
                int typeL = Templates.typeOf(k2);
                if (typeK != typeL) {
                    if (typeK == 0 || typeL == 0) {
                        throw null;
                    }
                    result = typeK - typeL;
                } else {
                    switch (IntHasher.ordinal(typeK)) {
                        case 0:
                            result = ((Boolean) k).compareTo((Boolean) k2);
                            break;
                        case 1:
                            result = ((String) k).compareTo((String) k2);
                            break;
                        case 2:
                            result = ((Long) k).compareTo((Long) k2);
                            break;
                        case 3:
                            result = ((Double) k).compareTo((Double) k2);
                            break;
                        default:
                            throw null;
                    }
                }
                break;
            case 16:
                // Both entries' keys are cast to String and compared ascending.
                result = ((String) ((Map.Entry) k).getKey()).compareTo((String) ((Map.Entry) k2).getKey());
                break;
            case 17:
                OrderedPair first = (OrderedPair) k;
                OrderedPair second = (OrderedPair) k2;
                // Orders by major first and uses minor only to break ties: (1,5) comes before
                // (2,0), and (2,3) before (2,4). Equal pairs keep result at 0.
                NullChecks.checkNotNull(first);
                NullChecks.checkNotNull(second);
                int firstMajor = first.major;
                int secondMajor = second.major;
                if (firstMajor != secondMajor) {
                    if (firstMajor < secondMajor) {
                        result = -1;
                        break;
                    } else {
                        result = 1;
                        break;
                    }
                } else {
                    int firstMinor = first.minor;
                    int secondMinor = second.minor;
                    if (firstMinor == secondMinor) {
                        break;
                    } else {
                        if (firstMinor < secondMinor) {
                            result = -1;
                            break;
                        } else {
                            result = 1;
                            break;
                        }
                    }
                }
            // Both arguments must be Long here, including every comparison made through BY_LONG.
            default:
                result = ((Long) k).compareTo((Long) k2);
                break;
        }
        return result;
    }
}
