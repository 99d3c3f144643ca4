/*
 * Builds a FlightTripBase from payload data, a date, a string, a long and three lists. Each
 * FlightRecord in the first list becomes a FriendFlightInfo wrapping its toFlightByCode result.
 * The other two lists are normalized, with null treated as empty, and passed to CollectionsKt.f0.
 * The style comes from styleSource.resolve().
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EventFactory {
    public static final FlightTripBase create(PayloadData payloadData, LocalDate localDate, String str, long j, List list, List list2, List list3, StyleSource styleSource) {
        List firstItems;
        List secondItems;
        Iterable<FlightRecord> iterable = (Iterable) list;
        // The capacity comes from CollectionSizes.sizeOrDefault, which receives the iterable and
        // 10.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for (FlightRecord flightRecord : iterable) {
            // getClass() is a null check here: a null record throws NullPointerException before it
            // is converted.
            flightRecord.getClass();
            arrayList.add(new FriendFlightInfo(FlightRecord.toFlightByCode(flightRecord)));
        }
        // A null list2 or list3 is replaced by EmptyListHolder.INSTANCE, so it adds no items
        // instead of failing.
        if (list2 == null) {
            firstItems = EmojiCompatCallback.normalize(EmptyListHolder.INSTANCE);
        } else {
            firstItems = EmojiCompatCallback.normalize(list2);
        }
        if (list3 == null) {
            secondItems = EmojiCompatCallback.normalize(EmptyListHolder.INSTANCE);
        } else {
            secondItems = EmojiCompatCallback.normalize(list3);
        }
        return new FlightTripBase<>(payloadData, localDate, str, j, arrayList, CollectionsKt.f0(firstItems, secondItems), styleSource.resolve());
    }
}
