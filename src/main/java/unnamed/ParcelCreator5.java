/*
 * One Parcelable.Creator serving many Parcelable types, selected by the creatorId fixed at
 * construction. createFromParcel and newArray switch on the same id, so each id must map to the
 * same type in both methods. Any id outside 0 to 28 produces EmptyParcelD. Each case must read
 * values in exactly the order and form the matching writeToParcel wrote them. Many types carry no
 * data and only read one int back: SearchType2 writes 1, and id 28 reads that int and discards it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator5 implements Parcelable.Creator {
    /**
     * Selects the type this creator builds. For example, SearchType2.CREATOR is built with 28.
     */
    public final int creatorId;

    public ParcelCreator5(int creatorId) {
        this.creatorId = creatorId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0:
                // Case 0 reads LocationPage in this order: a long, a LatLng3 parcelable, a string,
                // an enum name, a boolean, then two optional Integers.
                long readLong = parcel.readLong();
                LatLng3 latLng3 = (LatLng3) parcel.readParcelable(LocationPage.class.getClassLoader());
                String readString = parcel.readString();
                Object obj = null;
                // Enum values travel by name. valueOf throws if the string is not a constant name
                // or is null.
                PageType2 valueOf = PageType2.valueOf(parcel.readString());
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                // An optional Integer is a presence int followed by the value only when present. 0
                // gives null and nothing more is read. The ints 1, 7 give 7.
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The last Integer uses the same presence-flag form, stored through obj.
                if (parcel.readInt() != 0) {
                    obj = Integer.valueOf(parcel.readInt());
                }
                return new LocationPage(readLong, latLng3, readString, valueOf, z, valueOf2, (Integer) obj);
            case 1:
                // Case 1 reads the inner PairItem's fields directly through PairItem.CREATOR, with
                // no class name in between.
                return new WrappedItem(PairItem.CREATOR.createFromParcel(parcel));
            case 2:
                // The order is a string, then the first Link, then the second, both loaded with
                // PairItem's class loader.
                return new PairItem(parcel.readString(), (Link) parcel.readParcelable(PairItem.class.getClassLoader()), (Link) parcel.readParcelable(PairItem.class.getClassLoader()));
            case 3:
                return new LinkWrapper((Link) parcel.readParcelable(LinkWrapper.class.getClassLoader()));
            case 4:
                return new ArgParamsRoute3((ParcelableEntry3) parcel.readParcelable(ArgParamsRoute3.class.getClassLoader()));
            case 5:
                // Case 5 reads a long, then an optional Long with its presence flag, then a string
                // and two enum names.
                long readLong2 = parcel.readLong();
                Object obj2 = null;
                if (parcel.readInt() != 0) {
                    obj2 = Long.valueOf(parcel.readLong());
                }
                return new ParcelableState2(readLong2, (Long) obj2, parcel.readString(), RecordKind.valueOf(parcel.readString()), VisibilityMode.valueOf(parcel.readString()));
            case 6:
                return new KindHolder(RecordKind.valueOf(parcel.readString()));
            case 7:
                return new KindWrapper(RecordKind.valueOf(parcel.readString()));
            case 8:
                // The discarded int keeps the parcel position in step with a writer that writes a
                // single int for a type with no fields.
                parcel.readInt();
                return new EmptyParcelA();
            case 9:
                parcel.readInt();
                return new EmptyParcelB();
            case 10:
                parcel.readInt();
                return new EmptyParcelC();
            case 11:
                // ParcelImpl reads its own contents from the parcel.
                return new ParcelImpl(parcel);
            case 12:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The fields are read in the order a, c, d, e, b, and the writer must use the same
                // order.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 13:
                parcel.readInt();
                return new AircraftInfo();
            case 14:
                parcel.readInt();
                return new AircraftType();
            case 15:
                parcel.readInt();
                return new AircraftSeat();
            case 16:
                parcel.readInt();
                return new AircraftModel();
            case 17:
                return new AssistantConnections(parcel.readString());
            case 18:
                parcel.readInt();
                // FlightStatusA here, and FlightStatusD in case 21, are built with the argument 0.
                return new FlightStatusA(0);
            case 19:
                parcel.readInt();
                return new FlightStatusB();
            case 20:
                parcel.readInt();
                return new FlightStatusC();
            case 21:
                parcel.readInt();
                return new FlightStatusD(0);
            case 22:
                parcel.readInt();
                return new AutoScanEmailFinishScanEvent();
            case 23:
                parcel.readInt();
                return new FlightPageFollow();
            case 24:
                parcel.readInt();
                return new FlightPageA();
            case 25:
                parcel.readInt();
                return new FlightPageB();
            case 26:
                parcel.readInt();
                return new FlightTimetableTypeInfo();
            case 27:
                parcel.readInt();
                return new FlightUpdatesInfo();
            case 28:
                parcel.readInt();
                return new SearchType2();
            // Every id not listed, including negative ones, reads one int and produces
            // EmptyParcelD.
            default:
                parcel.readInt();
                return new EmptyParcelD();
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 0:
                return new LocationPage[i];
            case 1:
                return new WrappedItem[i];
            case 2:
                return new PairItem[i];
            case 3:
                return new LinkWrapper[i];
            case 4:
                return new ArgParamsRoute3[i];
            case 5:
                return new ParcelableState2[i];
            case 6:
                return new KindHolder[i];
            case 7:
                return new KindWrapper[i];
            case 8:
                return new EmptyParcelA[i];
            case 9:
                return new EmptyParcelB[i];
            case 10:
                return new EmptyParcelC[i];
            case 11:
                return new ParcelImpl[i];
            case 12:
                return new ParcelableVolumeInfo[i];
            case 13:
                return new AircraftInfo[i];
            case 14:
                return new AircraftType[i];
            case 15:
                return new AircraftSeat[i];
            case 16:
                return new AircraftModel[i];
            case 17:
                return new AssistantConnections[i];
            case 18:
                return new FlightStatusA[i];
            case 19:
                return new FlightStatusB[i];
            case 20:
                return new FlightStatusC[i];
            case 21:
                return new FlightStatusD[i];
            case 22:
                return new AutoScanEmailFinishScanEvent[i];
            case 23:
                return new FlightPageFollow[i];
            case 24:
                return new FlightPageA[i];
            case 25:
                return new FlightPageB[i];
            case 26:
                return new FlightTimetableTypeInfo[i];
            case 27:
                return new FlightUpdatesInfo[i];
            case 28:
                return new SearchType2[i];
            // This default matches the default branch of createFromParcel.
            default:
                return new EmptyParcelD[i];
        }
    }
}
