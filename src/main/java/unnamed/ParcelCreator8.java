/*
 * Acts as the Parcelable.Creator for thirty parcelable types, choosing one by the classId given at
 * construction. createFromParcel reads each type's fields in a fixed order, often handing off to a
 * nested CREATOR or to a constructor that takes the Parcel. newArray returns a typed array for the
 * same id. Ids 0 to 28 each have their own case, and any other id, negatives included, falls to
 * the ProductCard default in both methods, so the two switches must stay aligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator8 implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator; it selects both the type built and the array type
     * returned.
     */
    public final int classId;

    public ParcelCreator8(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                ParcelableNote parcelableNote = new ParcelableNote();
                // Parcel reads are positional, so the three strings and two longs must come in the
                // order the writer used, or later fields pick up the wrong bytes.
                parcelableNote.title = parcel.readString();
                parcelableNote.subtitle = parcel.readString();
                parcelableNote.body = parcel.readString();
                parcelableNote.createdAt = parcel.readLong();
                parcelableNote.updatedAt = parcel.readLong();
                return parcelableNote;
            case 1:
                return new ParcelableStatus(parcel);
            case 2:
                return new GeoPoint(parcel.readString());
            case 3:
                // The first int is a flag where any nonzero value means true. The second is a
                // presence marker: 0 leaves airportInfo null, and anything else lets
                // AirportInfo.CREATOR read it from the following bytes.
                boolean z = parcel.readInt() != 0;
                AirportInfo airportInfo = (AirportInfo) (parcel.readInt() == 0 ? null : AirportInfo.CREATOR.createFromParcel(parcel));
                return new ParcelableRoute(z, airportInfo);
            case 4:
                return new ParcelableHolder(parcel);
            case 5:
                return new ParcelableSession(parcel);
            case 6:
                return new ParcelableSourceHolder(ParcelableSource.CREATOR.createFromParcel(parcel));
            case 7:
                // Here and in cases 8, 10 and 26, the stored int is read and dropped only to
                // advance the read position; the object is built without it.
                parcel.readInt();
                return new ParcelableZero(0);
            case 8:
                parcel.readInt();
                return new ParcelableEmpty(0);
            case 9:
                return new ParcelableIndex(parcel.readInt());
            case 10:
                parcel.readInt();
                return new ParcelableUnit();
            case 11:
                // Java evaluates arguments left to right, so the three ints fill the constructor's
                // flags in stored order, each nonzero value read as true.
                return new EditRules(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 12:
                return new ParcelableModeHolder(ParcelableMode.CREATOR.createFromParcel(parcel));
            case 13:
                // Enum constants are stored by name. valueOf throws if the name is null or matches
                // no ModeType constant, and the same holds for cases 23, 27 and the default.
                return new ParcelableMode(ModeType.valueOf(parcel.readString()));
            case 14:
                return new ParcelableGroupHolder(ParcelableList.CREATOR.createFromParcel(parcel));
            case 15:
                int readInt4 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt4);
                // The ArrayList is presized to the stored count. The loop replaces i2 with
                // whatever ParcelListReader.readElement returns and ends when that equals the
                // count, so a count of 0 reads no elements before the trailing string.
                for (int i2 = 0; i2 != readInt4; i2 = ParcelListReader.readElement(ParcelableList.class, parcel, arrayList, i2, 1)) {
                }
                return new ParcelableList(arrayList, parcel.readString());
            case 16:
                // The ClassLoader passed lets readParcelable load the class named in the parcel.
                return new ParcelableAirline((AirlineCode) parcel.readParcelable(ParcelableAirline.class.getClassLoader()));
            case 17:
                ParcelableLayoutParams parcelableLayoutParams = new ParcelableLayoutParams(-2, -2);
                parcelableLayoutParams.xWeight = 0.0f;
                parcelableLayoutParams.yWeight = 1.0f;
                parcelableLayoutParams.alignment = -1;
                parcelableLayoutParams.aspectRatio = -1.0f;
                parcelableLayoutParams.rowStart = 16777215;
                parcelableLayoutParams.rowEnd = 16777215;
                // Reads follow a fixed order of float, float, int, float, four ints, one byte and
                // six ints, which the writing side must match. The values assigned just above are
                // all replaced by parcel values.
                parcelableLayoutParams.xWeight = parcel.readFloat();
                parcelableLayoutParams.yWeight = parcel.readFloat();
                parcelableLayoutParams.alignment = parcel.readInt();
                parcelableLayoutParams.aspectRatio = parcel.readFloat();
                parcelableLayoutParams.columnStart = parcel.readInt();
                parcelableLayoutParams.columnEnd = parcel.readInt();
                parcelableLayoutParams.rowStart = parcel.readInt();
                parcelableLayoutParams.rowEnd = parcel.readInt();
                // isWrapped is stored as a byte, with any nonzero value meaning true.
                parcelableLayoutParams.isWrapped = parcel.readByte() != 0;
                parcelableLayoutParams.bottomMargin = parcel.readInt();
                parcelableLayoutParams.leftMargin = parcel.readInt();
                parcelableLayoutParams.rightMargin = parcel.readInt();
                parcelableLayoutParams.topMargin = parcel.readInt();
                parcelableLayoutParams.height = parcel.readInt();
                parcelableLayoutParams.width = parcel.readInt();
                return parcelableLayoutParams;
            case 18:
                ParcelableSize parcelableSize = new ParcelableSize();
                parcelableSize.columnSpan = parcel.readInt();
                parcelableSize.rowSpan = parcel.readInt();
                return parcelableSize;
            case 19:
                return new ParcelableItinerary(ItineraryParcelable.CREATOR.createFromParcel(parcel));
            case 20:
                return new ParcelableAirportRef(ParcelableAirportId.CREATOR.createFromParcel(parcel));
            case 21:
                return new ParcelableAirportId(parcel.readString());
            case 22:
                return new ArgParamsDestination(ParcelableArg.CREATOR.createFromParcel(parcel));
            case 23:
                return new ParcelableArg(ArgType.valueOf(parcel.readString()));
            case 24:
                // The four strings fill the constructor arguments in stored order because
                // arguments are evaluated left to right.
                return new FlightDetailsAirlineSocialsInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                return new ParcelableMarker((ParcelableMarker2) parcel.readParcelable(ParcelableMarker.class.getClassLoader()));
            case 26:
                parcel.readInt();
                return new ParcelableEmptyInfo();
            case 27:
                return new ParcelableVisibility(VisibilityMode.valueOf(parcel.readString()));
            case 28:
                return new ParcelableDetails(ProductCard.CREATOR.createFromParcel(parcel));
            default:
                // Any classId outside 0 to 28 lands here. Arguments are read in order as an enum
                // name, a parcelable, an enum name, a nested ParcelableMarker, a string and a
                // parcelable.
                return new ProductCard(AnalyticsScreen.valueOf(parcel.readString()), (ParcelableAnalytics) parcel.readParcelable(ProductCard.class.getClassLoader()), ParcelableFlag.valueOf(parcel.readString()), ParcelableMarker.CREATOR.createFromParcel(parcel), parcel.readString(), (FlightDetailsPreview) parcel.readParcelable(ProductCard.class.getClassLoader()));
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel id for id so the array type matches the objects built; the
        // default again yields ProductCard.
        switch (this.classId) {
            case 0:
                return new ParcelableNote[i];
            case 1:
                return new ParcelableStatus[i];
            case 2:
                return new GeoPoint[i];
            case 3:
                return new ParcelableRoute[i];
            case 4:
                return new ParcelableHolder[i];
            case 5:
                return new ParcelableSession[i];
            case 6:
                return new ParcelableSourceHolder[i];
            case 7:
                return new ParcelableZero[i];
            case 8:
                return new ParcelableEmpty[i];
            case 9:
                return new ParcelableIndex[i];
            case 10:
                return new ParcelableUnit[i];
            case 11:
                return new EditRules[i];
            case 12:
                return new ParcelableModeHolder[i];
            case 13:
                return new ParcelableMode[i];
            case 14:
                return new ParcelableGroupHolder[i];
            case 15:
                return new ParcelableList[i];
            case 16:
                return new ParcelableAirline[i];
            case 17:
                return new ParcelableLayoutParams[i];
            case 18:
                return new ParcelableSize[i];
            case 19:
                return new ParcelableItinerary[i];
            case 20:
                return new ParcelableAirportRef[i];
            case 21:
                return new ParcelableAirportId[i];
            case 22:
                return new ArgParamsDestination[i];
            case 23:
                return new ParcelableArg[i];
            case 24:
                return new FlightDetailsAirlineSocialsInfo[i];
            case 25:
                return new ParcelableMarker[i];
            case 26:
                return new ParcelableEmptyInfo[i];
            case 27:
                return new ParcelableVisibility[i];
            case 28:
                return new ParcelableDetails[i];
            default:
                return new ProductCard[i];
        }
    }
}
