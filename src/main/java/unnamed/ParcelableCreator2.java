/*
 * One Parcelable.Creator shared by many parcelable types, with type choosing which one it builds:
 * createFromParcel reads that type's fields and newArray makes an array of it. Each case must read
 * values in the same order and encoding used when the object was written, because a Parcel carries
 * no field names. Nullable values appear as an int flag followed by the value only when the flag
 * is nonzero, lists as a count followed by elements, and enums by name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class ParcelableCreator2 implements Parcelable.Creator {

    /**
     * Selects the target class, and both methods must be given the same value. Values 0 through 28
     * have their own cases; any other value builds ScreenKeyParcel.
     */
    public final int type;

    public ParcelableCreator2(int i) {
        type = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (type) {
            case 0:
                {
                    long readLong = source.readLong();
                    return new TripArgs(readLong);
                }
            case 1:
                {
                    // Trip reads an id, a string, a serialized LocalDate and two more strings, in
                    // that order.
                    long readLong = source.readLong();
                    String s = source.readString();
                    LocalDate date = (LocalDate) source.readSerializable();
                    String s1 = source.readString();
                    String s2 = source.readString();
                    return new Trip(readLong, s, date, s1, s2);
                }
            case 2:
                {
                    long readLong = source.readLong();
                    return new TripRefArgs(readLong);
                }
            case 3:
                {
                    // The key comes first. Then a flag int of 0 yields a null amount and consumes
                    // no double, so a parcel holding 1 then 2.5 gives 2.5, while a parcel holding
                    // 0 gives null.
                    PointKey key = (PointKey) source.readParcelable(ValuePoint.class.getClassLoader());
                    Double d = source.readInt() == 0 ? null : Double.valueOf(source.readDouble());
                    return new ValuePoint(key, d);
                }
            case 4:
                {
                    // A zero flag means there is no leading point; otherwise the point is read
                    // inline through ValuePoint.CREATOR. The list count and that many points
                    // follow.
                    ValuePoint point = (ValuePoint) (source.readInt() == 0 ? null : ValuePoint.CREATOR.createFromParcel(source));
                    int readInt = source.readInt();
                    ArrayList list = new ArrayList<>(readInt);
                    // The loop stops when the index returned by readInto equals the count, so a
                    // count of 0 reads nothing.
                    for (int i = 0; i != readInt; i = ParcelLists.readInto(ValuePoint.CREATOR, source, list, i, 1)) {}
                    return new ValuePointList(point, list);
                }
            case 5:
                {
                    // Read order: id, flight number, airline, status, timestamp, departure and
                    // arrival endpoints inline, seats behind a null flag, carrier inline, then the
                    // counted carrier models.
                    long id = source.readLong();
                    String flightNumber = source.readString();
                    Airline airline = (Airline) source.readParcelable(FlightSearchResult.class.getClassLoader());
                    FlightStatus status = (FlightStatus) source.readParcelable(FlightSearchResult.class.getClassLoader());
                    long timestamp = source.readLong();
                    Parcelable.Creator<FlightEndpoint> creator = FlightEndpoint.CREATOR;
                    // Departure and arrival share one creator and are read back to back, so their
                    // order alone decides which is which.
                    FlightEndpoint departure = creator.createFromParcel(source);
                    FlightEndpoint arrival = creator.createFromParcel(source);
                    Long seats = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                    Carrier carrier = Carrier.CREATOR.createFromParcel(source);
                    int carrierModelsSize = source.readInt();
                    ArrayList carrierModels = new ArrayList<>(carrierModelsSize);
                    for (int i = 0; i != carrierModelsSize; i = ParcelableCreate.readParcelableInto(FlightSearchResult.class, source, carrierModels, i, 1)) {}
                    return new FlightSearchResult(
                            id, flightNumber, airline, status, timestamp, departure, arrival,
                            seats, carrier, carrierModels);
                }
            case 6:
                {
                    // Reads two strings, two serialized ZonedDateTime values, a serialized
                    // LocalDate and three strings; the casts fail if the stored objects are of
                    // another type.
                    String flightId = source.readString();
                    String airlineCode = source.readString();
                    ZonedDateTime localDateTime = (ZonedDateTime) source.readSerializable();
                    ZonedDateTime dateTime = (ZonedDateTime) source.readSerializable();
                    LocalDate date = (LocalDate) source.readSerializable();
                    String terminal = source.readString();
                    String gate = source.readString();
                    String duration = source.readString();
                    return new FlightEndpoint(flightId, airlineCode, localDateTime, dateTime, date, terminal, gate,
                            duration);
                }
            case 7:
                {
                    // Five lists in a fixed order, each preceded by its own count: primary,
                    // secondary, link, action and group items.
                    int readInt = source.readInt();
                    ArrayList list = new ArrayList<>(readInt);
                    int i = 0;
                    for (int i1 = 0; i1 != readInt; i1 = ParcelLists.readInto(PrimaryItem.CREATOR, source, list, i1, 1)) {}
                    int readInt1 = source.readInt();
                    ArrayList list1 = new ArrayList<>(readInt1);
                    for (int i1 = 0; i1 != readInt1; i1 = ParcelLists.readInto(SecondaryItem.CREATOR, source, list1, i1, 1)) {}
                    int readInt2 = source.readInt();
                    ArrayList list2 = new ArrayList<>(readInt2);
                    for (int i1 = 0; i1 != readInt2; i1 = ParcelLists.readInto(LinkItem.CREATOR, source, list2, i1, 1)) {}
                    int readInt3 = source.readInt();
                    ArrayList list3 = new ArrayList<>(readInt3);
                    for (int i1 = 0; i1 != readInt3; i1 = ParcelLists.readInto(ActionItem.CREATOR, source, list3, i1, 1)) {}
                    int readInt4 = source.readInt();
                    ArrayList list4 = new ArrayList<>(readInt4);
                    for (; i != readInt4; i = ParcelLists.readInto(GroupItem.CREATOR, source, list4, i, 1)) {}
                    return new SectionLists(list, list1, list2, list3, list4);
                }
            case 8:
                {
                    // The ModeHolder is read inline through its creator rather than through
                    // readParcelable, so no class name comes before it in the parcel.
                    ModeHolder holder = ModeHolder.CREATOR.createFromParcel(source);
                    return new ModeArgs(holder);
                }
            case 9:
                {
                    // Mode.valueOf throws IllegalArgumentException for a name that is not a Mode
                    // constant and fails on a null string.
                    Mode mode = Mode.valueOf(source.readString());
                    return new ModeHolder(mode);
                }
            case 10:
                {
                    // The currency string comes before the amount, even though the constructor
                    // takes the amount first.
                    String currency = source.readString();
                    Amount amount = (Amount) source.readParcelable(PriceArgs.class.getClassLoader());
                    return new PriceArgs(amount, currency);
                }
            case 11:
                {
                    PaymentParams params = PaymentParams.CREATOR.createFromParcel(source);
                    return new ArgParamsPage(params);
                }
            case 12:
                {
                    PaymentTarget target = (PaymentTarget) source.readParcelable(PaymentParams.class.getClassLoader());
                    // PaymentParams order: target, kind by enum name, a string, a nullable Long
                    // behind a flag, and a final string.
                    PaymentKind kind = PaymentKind.valueOf(source.readString());
                    String s = source.readString();
                    Long l = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                    String s1 = source.readString();
                    return new PaymentParams(target, kind, s, l, s1);
                }
            case 13:
                {
                    // Each readParcelable call passes a class loader, which is used to resolve the
                    // class name stored ahead of the value.
                    PaymentHolder holder = (PaymentHolder) source.readParcelable(HolderArgs.class.getClassLoader());
                    return new HolderArgs(holder);
                }
            case 14:
                {
                    TravelDocsSource docs = (TravelDocsSource) source.readParcelable(DocsArgs.class.getClassLoader());
                    return new DocsArgs(docs);
                }
            case 15:
                {
                    PaymentResult result = (PaymentResult) source.readParcelable(PaymentResultArgs.class.getClassLoader());
                    return new PaymentResultArgs(result);
                }
            case 16:
                {
                    // The long is read before the string, although the constructor takes the
                    // string first; the boolean is stored as an int, where any nonzero value means
                    // true.
                    long aLong = source.readLong();
                    String aString = source.readString();
                    boolean aBoolean = source.readInt() != 0;
                    return new SelectableEntry(aString, aLong, aBoolean);
                }
            case 17:
                {
                    // BundleArgs reads its ArgsBundle inline, which reads two enum names just as
                    // type 18 does.
                    ArgsBundle bundle = ArgsBundle.CREATOR.createFromParcel(source);
                    return new BundleArgs(bundle);
                }
            case 18:
                {
                    // Both values are enum names, with the filter type first.
                    FilterType filterType = FilterType.valueOf(source.readString());
                    FilterValue value = FilterValue.valueOf(source.readString());
                    return new ArgsBundle(filterType, value);
                }
            case 19:
                {
                    // Fields are set directly after the no-argument constructor: text first, then
                    // count.
                    ParcelableNamedCount entry = new ParcelableNamedCount();
                    entry.text = source.readString();
                    entry.count = source.readInt();
                    return entry;
                }
            case 20:
                {
                    // The defaults set here are overwritten by the reads that follow. Read order:
                    // active ids, added ids, the typed records array, the index, primary id, state
                    // keys, states, launched items.
                    ManagerSavedState state = new ManagerSavedState(0);
                    state.primaryId = null;
                    state.stateKeys = new ArrayList<>();
                    state.states = new ArrayList<>();
                    state.activeIds = source.createStringArrayList();
                    state.addedIds = source.createStringArrayList();
                    state.backStackRecords = source.createTypedArray(androidx.fragment.app.b.CREATOR);
                    state.backStackIndex = source.readInt();
                    state.primaryId = source.readString();
                    state.stateKeys = source.createStringArrayList();
                    state.states = source.createTypedArrayList(FragmentStateParcel.CREATOR);
                    state.launchedItems = source.createTypedArrayList(ParcelableNamedCount.CREATOR);
                    return state;
                }
            case 21:
                return new androidx.fragment.app.a0(source);
            case 22:
                {
                    TypedLabelParcel label = TypedLabelParcel.CREATOR.createFromParcel(source);
                    return new CrashArgsKey(label);
                }
            case 23:
                {
                    String name = source.readString();
                    // The name comes first, then LabelType by enum name.
                    LabelType typeLabel = LabelType.valueOf(source.readString());
                    return new TypedLabelParcel(name, typeLabel);
                }
            case 24:
                {
                    MatchRecord record = MatchRecord.CREATOR.createFromParcel(source);
                    return new FriendFlightInfo(record);
                }
            case 25:
                return new TravelDocsSource(FlightTripBase.CREATOR.createFromParcel(source));
            case 26:
                {
                    TextValue value = TextValue.CREATOR.createFromParcel(source);
                    return new TextArgs(value);
                }
            case 27:
                {
                    String s = source.readString();
                    return new TextValue(s);
                }
            case 28:
                {
                    ScreenKeyParcel key = ScreenKeyParcel.CREATOR.createFromParcel(source);
                    return new ArgsScreenKey(key);
                }
            default:
                {
                    // Covers type 29 and any value outside 0 to 28, reading one string as the
                    // screen key.
                    String screenKey = source.readString();
                    return new ScreenKeyParcel(screenKey);
                }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {

            case 0:
                return new TripArgs[i];
            case 1:
                return new Trip[i];
            case 2:
                return new TripRefArgs[i];
            case 3:
                return new ValuePoint[i];
            case 4:
                return new ValuePointList[i];
            case 5:
                return new FlightSearchResult[i];
            case 6:
                return new FlightEndpoint[i];
            case 7:
                return new SectionLists[i];
            case 8:
                return new ModeArgs[i];
            case 9:
                return new ModeHolder[i];
            case 10:
                return new PriceArgs[i];
            case 11:
                return new ArgParamsPage[i];
            case 12:
                return new PaymentParams[i];
            case 13:
                return new HolderArgs[i];
            case 14:
                return new DocsArgs[i];
            case 15:
                return new PaymentResultArgs[i];
            case 16:
                return new SelectableEntry[i];
            case 17:
                return new BundleArgs[i];
            case 18:
                return new ArgsBundle[i];
            case 19:
                return new ParcelableNamedCount[i];
            case 20:
                return new ManagerSavedState[i];
            case 21:
                return new androidx.fragment.app.a0[i];
            case 22:
                return new CrashArgsKey[i];
            case 23:
                return new TypedLabelParcel[i];
            case 24:
                return new FriendFlightInfo[i];
            case 25:
                return new TravelDocsSource[i];
            case 26:
                return new TextArgs[i];
            case 27:
                return new TextValue[i];
            case 28:
                return new ArgsScreenKey[i];
            default:
                return new ScreenKeyParcel[i];
        }
    }
}
