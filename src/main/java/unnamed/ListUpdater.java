/*
 * Rebuilds a list of trip-wrapping items. Each item's entries are passed to a caller-supplied
 * function together with the pooled entries of all extra items. The output is a list of copies in
 * input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListUpdater {
    public final TripSource source;

    public ListUpdater(TripSource tripSource) {
        this.source = tripSource;
    }

    public static List applyTransforms(List trips, ArrayList extraTrips, Function2 transform) {
        // With no extra items, the input list comes back as the same object and transform is never
        // invoked.
        if (extraTrips.isEmpty()) {
            return trips;
        }
        ArrayList extraEntries = new ArrayList();
        Iterator extraIterator = extraTrips.iterator();
        while (extraIterator.hasNext()) {
            // Flattens the entries of every extra item into one list in order. For example, extras
            // with 2 and 3 entries give 5 pooled entries.
            ListIndexBase.addAllTo(extraEntries, ((TripPurposeType) extraIterator.next()).trip.getEntries());
        }
        Iterable<TripPurposeType> iterable = trips;
        ArrayList updated = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
        Iterator tripIterator = iterable.iterator();
        while (tripIterator.hasNext()) {
            TripPurposeType tripPurposeType = (TripPurposeType) tripIterator.next();
            // Each item produces exactly one output element, so the output size equals the input
            // size.
            arrayListAdd(updated, tripPurposeType, transform, extraEntries);
        }
        return updated;
    }

    private static void arrayListAdd(ArrayList updated, TripPurposeType tripPurposeType, Function2 transform, ArrayList extraEntries) {
        // Passes the list returned by transform to FlightTripBase.copy, then wraps that copied
        // trip through copyWithTrip. The same pooled list is shared across every call.
        updated.add(TripPurposeType.copyWithTrip(tripPurposeType, FlightTripBase.copy(tripPurposeType.trip, null, (List) transform.invoke(tripPurposeType.trip.getEntries(), extraEntries), 111)));
    }
}
