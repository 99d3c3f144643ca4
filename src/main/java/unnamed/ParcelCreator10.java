/*
 * One Parcelable.Creator serves about thirty parcelable types, picked by kind, with
 * createFromParcel and newArray branching the same way. Each branch must read fields in exactly
 * the order the matching type wrote them, because a parcel has no field names. Booleans travel as
 * ints, and nullable objects are preceded by a presence int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator10 implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator10(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // A nonzero int means true; the next int is a presence flag, where 0 yields a null
                // ItemFilter.
                boolean z2 = parcel.readInt() != 0;
                return new FilterState3(z2, parcel.readInt() == 0 ? null : (ItemFilter) ItemFilter.CREATOR.createFromParcel(parcel));
            case 1:
                // Eighteen fields are read in a fixed order, with four booleans stored as ints;
                // swapping any two reads would shift every later value.
                boolean z3 = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                float readFloat4 = parcel.readFloat();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                float readFloat6 = parcel.readFloat();
                float readFloat7 = parcel.readFloat();
                float readFloat8 = parcel.readFloat();
                float readFloat9 = parcel.readFloat();
                boolean z4 = parcel.readInt() != 0;
                GeoPoint geoPoint = (GeoPoint) GeoPoint.CREATOR.createFromParcel(parcel);
                long readLong = parcel.readLong();
                boolean z5 = parcel.readInt() != 0;
                float readFloat10 = parcel.readFloat();
                if (parcel.readInt() != 0) {
                    z = true;
                }
                return new MapSettings(z3, readInt, readFloat, readFloat2, readFloat3, readFloat4, readInt2, readInt3, readInt4, readFloat5, readFloat6, readFloat7, readFloat8, readFloat9, z4, geoPoint, readLong, z5, readFloat10, z);
            case 2:
                return new RouteWrapper((FlightRouteInfo) FlightRouteInfo.CREATOR.createFromParcel(parcel));
            case 3:
                int readInt5 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt5);
                // The int count comes first, then readItem adds each FlightRouteInfo and returns
                // the next index. The two strings are read after the list.
                for (int i2 = 0; i2 != readInt5; i2 = ParcelListReader.readItem(FlightRouteInfo.class, parcel, arrayList, i2, 1)) {
                }
                return new FlightRouteInfo(parcel.readString(), parcel.readString(), arrayList);
            case 4:
                return new TabIndex(parcel.readInt());
            case 5:
                return new AirportWrapper((AirportInfo) AirportInfo.CREATOR.createFromParcel(parcel));
            case 6:
                return new NamedPair2(parcel.readString(), parcel.readString());
            case 7:
                // The int written for this stateless type is read and dropped only to keep the
                // parcel position in step; a shared singleton is returned.
                parcel.readInt();
                return EmptyState.INSTANCE;
            case 8:
                // readParcelable gets this class's loader so the nested type can be found.
                return new AirportInfo((AirportData) parcel.readParcelable(AirportInfo.class.getClassLoader()));
            case 9:
                return new ImageWrapper((Airport2) parcel.readParcelable(ImageWrapper.class.getClassLoader()));
            case 10:
                return new ExtraWrapper((ExtraData) parcel.readParcelable(ExtraWrapper.class.getClassLoader()));
            case 11:
                return new NotificationEntry(parcel.readLong(), parcel.readString());
            case 12:
                long readLong1 = parcel.readLong();
                String readString1 = parcel.readString();
                long readLong2 = parcel.readLong();
                String readString2 = parcel.readString();
                // The read order is long, string, long, string, while the constructor takes both
                // longs first, so the locals hold the values until the reads finish.
                return new ExtendedEntry(readLong1, readLong2, readString1, readString2);
            case 13:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // The long is the last field in the parcel but the first constructor argument;
                // Java evaluates arguments left to right, so the three strings are read first.
                return new TimedMessage(parcel.readLong(), readString3, readString4, readString5);
            case 14:
                return new SourceWrapper((SourceInfo) SourceInfo.CREATOR.createFromParcel(parcel));
            case 15:
                parcel.readInt();
                return new ReadyState();
            case 16:
                // Each Long has its own presence int: 0 yields null and any other value is
                // followed by the long. The trailing string comes last.
                return new DateRange(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString());
            case 17:
                parcel.readInt();
                return new IdleState();
            case 18:
                parcel.readInt();
                return new ClosedState();
            case 19:
                return new SourceInfo((PageData) parcel.readParcelable(SourceInfo.class.getClassLoader()), parcel.readString());
            case 20:
                parcel.readInt();
                return new EmptyConfig();
            case 21:
                return new ActionWrapper((NamedAction) NamedAction.CREATOR.createFromParcel(parcel));
            case 22:
                parcel.readInt();
                return new EmptyAction();
            case 23:
                parcel.readInt();
                // After the dropped int, IndexedEmpty is always built with 0.
                return new IndexedEmpty(0);
            case 24:
                return new NamedAction(parcel.readString(), (ActionHandler) parcel.readParcelable(NamedAction.class.getClassLoader()));
            case 25:
                return new StatusWrapper((StatusData) StatusData.CREATOR.createFromParcel(parcel));
            case 26:
                parcel.readInt();
                return new StatusData();
            case 27:
                return new PairData(parcel.readString(), parcel.readString());
            case 28:
                parcel.readInt();
                return NoneValue.INSTANCE;
            default:
                // Enum values are stored as their names, so a name unknown to ViewMode makes
                // valueOf throw.
                int readInt6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt6);
                int i3 = 0;
                while (i3 != readInt6) {
                    arrayList2.add(ViewMode.valueOf(parcel.readString()));
                    i3++;
                }
                return new EnumListWrapper(arrayList2);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new FilterState3[i];
            case 1:
                return new MapSettings[i];
            case 2:
                return new RouteWrapper[i];
            case 3:
                return new FlightRouteInfo[i];
            case 4:
                return new TabIndex[i];
            case 5:
                return new AirportWrapper[i];
            case 6:
                return new NamedPair2[i];
            case 7:
                return new EmptyState[i];
            case 8:
                return new AirportInfo[i];
            case 9:
                return new ImageWrapper[i];
            case 10:
                return new ExtraWrapper[i];
            case 11:
                return new NotificationEntry[i];
            case 12:
                return new ExtendedEntry[i];
            case 13:
                return new TimedMessage[i];
            case 14:
                return new SourceWrapper[i];
            case 15:
                return new ReadyState[i];
            case 16:
                return new DateRange[i];
            case 17:
                return new IdleState[i];
            case 18:
                return new ClosedState[i];
            case 19:
                return new SourceInfo[i];
            case 20:
                return new EmptyConfig[i];
            case 21:
                return new ActionWrapper[i];
            case 22:
                return new EmptyAction[i];
            case 23:
                return new IndexedEmpty[i];
            case 24:
                return new NamedAction[i];
            case 25:
                return new StatusWrapper[i];
            case 26:
                return new StatusData[i];
            case 27:
                return new PairData[i];
            case 28:
                return new NoneValue[i];
            default:
                return new EnumListWrapper[i];
        }
    }
}
