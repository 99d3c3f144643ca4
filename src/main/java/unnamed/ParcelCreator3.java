/*
 * Recreates many Parcelable types from a Parcel through one Creator class, choosing the type by
 * the kind given at construction. createFromParcel reads each type's fields in a fixed order, and
 * that order is the layout the parcel must follow. newArray maps each kind to an array of the same
 * type, so the two switches must stay in step. Kinds 0 to 28 have their own cases, and any other
 * value falls through to DefaultParcelable. Several cases build nested objects by calling other
 * types' CREATORs inline on the same Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.maps.ImageHolder;
import com.mapbox.maps.ScreenCoordinate;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Chosen once and never changed, it selects the type for both createFromParcel and newArray.
     */
    public final int kind;

    public ParcelCreator3(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return new ParcelableItem(source);
            case 1:
                // Enum.valueOf throws on a name that matches no constant and on a null string.
                return new AvailablePackageSlideInfo(FeatureKind.valueOf(source.readString()));
            case 2:
                // These reads must keep this order because each read advances the Parcel position.
                // The values are long, string, date, parcelable status, long, then airline.
                long readLong = source.readLong();
                String readString = source.readString();
                Object readSerializable = source.readSerializable();
                LocalDate localDate = (LocalDate) readSerializable;
                Parcelable readParcelable = source.readParcelable(MatchRecord.class.getClassLoader());
                long readLong2 = source.readLong();
                Parcelable readParcelable2 = source.readParcelable(MatchRecord.class.getClassLoader());
                Airline airline = (Airline) readParcelable2;
                // An int of 0 marks a missing seat. Any other value means a Seat follows inline
                // and is read by Seat.CREATOR.
                Seat seat = source.readInt() == 0 ? null : Seat.CREATOR.createFromParcel(source);
                FlightPartInfo firstPart = (FlightPartInfo) source.readParcelable(MatchRecord.class.getClassLoader());
                FlightPartInfo secondPart = (FlightPartInfo) source.readParcelable(MatchRecord.class.getClassLoader());
                Carrier carrier = Carrier.CREATOR.createFromParcel(source);
                // The element count is read first and sizes the list, so a count of 0 leaves it
                // empty and the loop reads nothing.
                int listSize = source.readInt();
                ArrayList list = new ArrayList<>(listSize);
                // each call reads one element into the list and returns the next index
                for (int i = 0; i != listSize; i = ParcelListReader.readItem(MatchRecord.class, source, list, i, 1)) {}
                // The clock uses the same null flag as the seat. The constant's name follows only
                // when the flag is nonzero.
                Clock clock = source.readInt() == 0 ? null : Clock.valueOf(source.readString());
                return new MatchRecord(readLong, readString, localDate, (FlightStatus) readParcelable, readLong2, airline, seat, firstPart, secondPart, carrier, list, clock);
            case 3:
                String readString2 = source.readString();
                // The string list is read in one call, and the longs that follow are read one by
                // one after their own count.
                ArrayList<String> stringList = source.createStringArrayList();
                int longCount = source.readInt();
                ArrayList longList = new ArrayList<>(longCount);
                for (int i = 0; i != longCount; i++) {
                    longList.add(Long.valueOf(source.readLong()));
                }
                return new CalendarIdentityInfo(readString2, stringList, longList);
            case 4:
                // Java evaluates arguments left to right, so the four strings map to the
                // constructor parameters in the order they sit in the parcel.
                return new CurrencyPair(source.readString(), source.readString(), source.readString(), source.readString());
            case 5:
                // One int is read and dropped so the parcel position moves past it, then the
                // shared singleton is returned.
                source.readInt();
                return NoMatch.INSTANCE;
            case 6:
                return new DefaultLazyKey(source.readInt());
            case 7:
                // Only three ints and four strings come from the parcel. The last three arguments
                // are always null, null and false.
                return new GraphErrorInfo(source.readInt(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), null, null, false);
            case 8:
                return new FlightBookingDetailsInfo(source.readString(), source.readString(), SeatType.valueOf(source.readString()), SeatClass.valueOf(source.readString()), FlightPurpose.valueOf(source.readString()));
            case 9:
                // The airport is read inline first, then two ZonedDateTime values in Java
                // serialized form, then two strings.
                AirportInfo createFromParcel = AirportInfo.CREATOR.createFromParcel(source);
                Object readSerializable2 = source.readSerializable();
                ZonedDateTime zonedDateTime = (ZonedDateTime) readSerializable2;
                Object readSerializable3 = source.readSerializable();
                ZonedDateTime zonedDateTime2 = (ZonedDateTime) readSerializable3;
                String readString3 = source.readString();
                return new FlightPartInfo(createFromParcel, zonedDateTime, zonedDateTime2, readString3, source.readString());
            case 10:
                int entryCount = source.readInt();
                ArrayList entries = new ArrayList<>(entryCount);
                // Same count-then-items pattern as the list in kind 2, with Carrier used as the
                // element class context. A ZonedDateTime follows the items.
                for (int i = 0; i != entryCount; i = ParcelListReader.readItem(Carrier.class, source, entries, i, 1)) {}
                Object readSerializable4 = source.readSerializable();
                return new Carrier(entries, (ZonedDateTime) readSerializable4);
            case 11:
                return new FriendOnFlightInfo(source.readString(), source.readString(), source.readString());
            case 12:
                // Booleans are stored as ints, so any nonzero value reads as true.
                boolean z = source.readInt() != 0;
                boolean z2 = source.readInt() != 0;
                boolean z3 = source.readInt() != 0;
                boolean z4 = source.readInt() != 0;
                boolean z5 = source.readInt() != 0;
                String scrollModeName = source.readString();
                // A null name fails with NullPointerException before any mapping, rather than at
                // the IllegalArgumentException below.
                if (scrollModeName == null) {
                    throw new NullPointerException("Name is null");
                }
                // the scroll mode is passed on as its 1-based ordinal
                int scrollMode;
                // Each known name maps to its 1-based position: "VERTICAL" gives 2, and any other
                // name throws.
                if (scrollModeName.equals("HORIZONTAL")) {
                    scrollMode = 1;
                } else if (scrollModeName.equals("VERTICAL")) {
                    scrollMode = 2;
                } else {
                    if (!scrollModeName.equals("HORIZONTAL_AND_VERTICAL")) {
                        throw new IllegalArgumentException("No enum constant com.mapbox.maps.plugin.ScrollMode.".concat(scrollModeName));
                    }
                    scrollMode = 3;
                }
                // The remaining eighteen arguments are read left to right. In order they are three
                // booleans, a serialized ScreenCoordinate, five booleans, a float and two
                // booleans.
                return new GesturesSettingsValue(z, z2, z3, z4, z5, scrollMode, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, (ScreenCoordinate) source.readSerializable(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readFloat(), source.readInt() != 0, source.readInt() != 0);
            case 13:
                // The types come in this order: boolean, boolean, int, float, boolean, int, int,
                // string, string, boolean, enum name, string, then a parcelable.
                return new MapSettingsState(source.readInt() != 0, source.readInt() != 0, source.readInt(), source.readFloat(), source.readInt() != 0, source.readInt(), source.readInt(), source.readString(), source.readString(), source.readInt() != 0, CompassMode.valueOf(source.readString()), source.readString(), (BaseParcelable2) source.readParcelable(MapSettingsState.class.getClassLoader()));
            case 14:
                return new LatLng2(source.readDouble(), source.readDouble());
            case 15:
                // Each of the three images has its own null flag, so a parcel holding flags 0, 1,
                // 0 gives only the second image, followed by a string and a float.
                return new ImageSet(source.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : ImageHolder.CREATOR.createFromParcel(source), source.readString(), source.readFloat());
            case 16:
                return new ParamsBundleHolder(ParcelableTag.CREATOR.createFromParcel(source));
            case 17:
                return new ParcelableTag(MainTab.valueOf(source.readString()), source.readString());
            case 18:
                int readInt = source.readInt();
                // LinkedHashMap keeps entries in the order they were read. A repeated key replaces
                // the earlier value but keeps its first position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i != readInt) {
                    String readString4 = source.readString();
                    Object readParcelable3 = source.readParcelable(SavedPropertiesHolder.class.getClassLoader());
                    linkedHashMap.put(readString4, readParcelable3);
                    i++;
                }
                return new SavedPropertiesHolder(linkedHashMap);
            case 19:
                // The inner empty value is read inline by its own CREATOR, the same as kind 20 but
                // through that CREATOR.
                return new WrappedParcelable(EmptyParcelable.CREATOR.createFromParcel(source));
            case 20:
                // This case, kind 28 and the default case all consume one int before returning, so
                // the parcel position advances the same way.
                source.readInt();
                return new EmptyParcelable();
            case 21:
                return new FloatParcelable(source.readFloat());
            case 22:
                return new HistoryStack(source.readInt());
            case 23:
                return new LongParcelable(source.readLong());
            case 24:
                return new TypedPayloadHolder(TypedPayload.CREATOR.createFromParcel(source));
            case 25:
                // The parcelable comes before the string. Swapping these reads would misalign
                // every field after them.
                Parcelable readParcelable4 = source.readParcelable(TypedPayload.class.getClassLoader());
                String readString5 = source.readString();
                return new TypedPayload((TypedParcelable) readParcelable4, readString5);
            case 26:
                Parcelable readParcelable5 = source.readParcelable(TaggedParcelable.class.getClassLoader());
                String readString6 = source.readString();
                return new TaggedParcelable((BaseParcelable) readParcelable5, readString6);
            case 27:
                MatchRecord createFromParcel2 = MatchRecord.CREATOR.createFromParcel(source);
                // The record is read first, then an optional quick-actions block behind a null
                // flag, then the calendar info as a parcelable.
                return new FlightSnapshot(createFromParcel2, source.readInt() == 0 ? null : QuickActionsInfo.CREATOR.createFromParcel(source), (CalendarIdentityInfo) source.readParcelable(FlightSnapshot.class.getClassLoader()));
            case 28:
                source.readInt();
                return NullMarker.INSTANCE;
            default:
                // Any kind outside 0 to 28, including negative values, ends here.
                source.readInt();
                return new DefaultParcelable();
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind gives an array of the same type that createFromParcel returns for it, and size
        // is passed through unchanged.
        switch (this.kind) {
            case 0:
                return new ParcelableItem[size];
            case 1:
                return new AvailablePackageSlideInfo[size];
            case 2:
                return new MatchRecord[size];
            case 3:
                return new CalendarIdentityInfo[size];
            case 4:
                return new CurrencyPair[size];
            case 5:
                return new NoMatch[size];
            case 6:
                return new DefaultLazyKey[size];
            case 7:
                return new GraphErrorInfo[size];
            case 8:
                return new FlightBookingDetailsInfo[size];
            case 9:
                return new FlightPartInfo[size];
            case 10:
                return new Carrier[size];
            case 11:
                return new FriendOnFlightInfo[size];
            case 12:
                return new GesturesSettingsValue[size];
            case 13:
                return new MapSettingsState[size];
            case 14:
                return new LatLng2[size];
            case 15:
                return new ImageSet[size];
            case 16:
                return new ParamsBundleHolder[size];
            case 17:
                return new ParcelableTag[size];
            case 18:
                return new SavedPropertiesHolder[size];
            case 19:
                return new WrappedParcelable[size];
            case 20:
                return new EmptyParcelable[size];
            case 21:
                return new FloatParcelable[size];
            case 22:
                return new HistoryStack[size];
            case 23:
                return new LongParcelable[size];
            case 24:
                return new TypedPayloadHolder[size];
            case 25:
                return new TypedPayload[size];
            case 26:
                return new TaggedParcelable[size];
            case 27:
                return new FlightSnapshot[size];
            case 28:
                return new NullMarker[size];
            default:
                return new DefaultParcelable[size];
        }
    }
}
