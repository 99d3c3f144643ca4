/*
 * Acts as the Parcelable.Creator for 29 parcelable classes plus a fallback, picking the class from
 * the type index fixed at construction. createFromParcel reads fields in a fixed order, which must
 * match how each class writes itself. Holder types read their wrapped value through the inner
 * class's CREATOR, and stateless types read and discard one int before returning a new object or a
 * shared singleton. newArray uses the same index-to-class mapping, so both switches must change
 * together whenever a type is added or renumbered.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the class for both createFromParcel and newArray: values 0 to 28 are distinct classes,
     * and any other value means FallbackArgs.
     */
    public final int type;
    public ParcelCreator(int type) {
        this.type = type;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(type) {
            case 0:
                // Holder cases read the wrapped object in place through its CREATOR rather than
                // readParcelable, so no class name comes before it in the parcel.
                return new SendEventRequest(EventKey.CREATOR.createFromParcel(parcel));
            case 1:
                 // A string followed by a parcelable loaded with EventKey's class loader; swapping
                 // the two reads would misread the parcel.
                 return new EventKey(parcel.readString(), (ParcelableKey) parcel.readParcelable(EventKey.class.getClassLoader()));
            case 2:
                // Enums travel by name, so an unknown name makes valueOf throw
                // IllegalArgumentException and a null name throws NullPointerException.
                return new ViewModeState(ViewMode.valueOf(parcel.readString()));
            case 3:
                return new ArgsBundle2(TextArgs.CREATOR.createFromParcel(parcel));
            case 4:
                return new TextArgs(parcel.readString());
            case 5:
                return new EmptyArgsHolder(EmptyArgs.CREATOR.createFromParcel(parcel));
            case 6:
                // The int is read only to keep the parcel position in step; its value is ignored
                // and EmptyArgs is built with 0.
                parcel.readInt();
                return new EmptyArgs(0);
            case 7:
                return new ModeArgsHolder(ModeArgs.CREATOR.createFromParcel(parcel));
            case 8:
                // Seven reads in order: a serialized ZonedDateTime, five strings, then a LatLng3
                // parcelable.
                return new DatedDetails((ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (LatLng3) parcel.readParcelable(DatedDetails.class.getClassLoader()));
            case 9:
                return new ModeArgs(ModeArgsPayload.CREATOR.createFromParcel(parcel), ArgsMode.valueOf(parcel.readString()));
            case 10:
                return new ShareFlightHolder(ShareFlightArgs.CREATOR.createFromParcel(parcel));
            case 11:
                return new ShareFlightArgs((ShareFlightTarget) parcel.readParcelable(ShareFlightArgs.class.getClassLoader()), FlightScope.valueOf(parcel.readString()), HomeSection.valueOf(parcel.readString()));
            case 12:
                return new ItemArgs((ParcelItem) parcel.readParcelable(ItemArgs.class.getClassLoader()));
            case 13:
                return new TravelDocsArgs((TravelDocsSource) parcel.readParcelable(TravelDocsArgs.class.getClassLoader()));
            case 14:
                return new TripPurposeArgs((TripPurposeType) parcel.readParcelable(TripPurposeArgs.class.getClassLoader()));
            case 15:
                return new FamilyShareHolder(ShareFlightWithFamilyParams.CREATOR.createFromParcel(parcel));
            case 16:
                // The optional Long is stored as a presence int followed by the long. A 0 gives
                // null with no long read; any other value reads the long, so 1 then 42 gives 42.
                return new FamilyShareRequest(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
            case 17:
                parcel.readInt();
                return new FamilyShareEmpty();
            case 18:
                return new ShareFlightWithFamilyParams(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), (ShareFlightWithFamilyArgs) parcel.readParcelable(ShareFlightWithFamilyParams.class.getClassLoader()), FamilyShareSection.valueOf(parcel.readString()));
            case 19:
                parcel.readInt();
                return new EmailConnectionIdle(0);
            case 20:
                return new EmailConnectionError((Throwable) parcel.readSerializable());
            case 21:
                return new EmailConnectionLoaded((UserEmailConnectionInfo) parcel.readParcelable(EmailConnectionLoaded.class.getClassLoader()));
            case 22:
                return new SignUpHolder(ShareFlightSignUpArgs.CREATOR.createFromParcel(parcel));
            case 23:
                parcel.readInt();
                // Returns the shared INSTANCE instead of a new object, but still consumes the
                // leading int.
                return EmptySignUpSource.INSTANCE;
            case 24:
                parcel.readInt();
                return DefaultSignUpSource.INSTANCE;
            case 25:
                parcel.readInt();
                return new PlainSignUpSource();
            case 26:
                parcel.readInt();
                return new BasicSignUpSource();
            case 27:
                parcel.readInt();
                return new SimpleSignUpSource();
            case 28:
                SignUpSource source = (SignUpSource) parcel.readParcelable(ShareFlightSignUpArgs.class.getClassLoader());
                // Booleans are stored as ints, with any non-zero value meaning true; a string and
                // an item count follow.
                boolean z = parcel.readInt() != 0;
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                // The count sizes the list in advance; a negative count makes ArrayList throw
                // IllegalArgumentException.
                ArrayList arrayList = new ArrayList(readInt);
                int i = 0;
                while(true) {
                    if(i == readInt) {
                        return new ShareFlightSignUpArgs(source, z, readString, arrayList);
                    }
                    // Each readItem call gets the current index and returns the next one, and the
                    // loop returns once that equals readInt, so a count of 0 returns an empty list
                    // at once.
                    i = ParcelListReader.readItem(ShareFlightSignUpArgs.class, parcel, arrayList, i, 1);
                }
            // Every unlisted type, negative ones included, reads one int and yields a new
            // FallbackArgs.
            default:
                parcel.readInt();
                return new FallbackArgs();
        }

    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same index mapping as createFromParcel, so each array's element class matches
        // what that creator builds.
        switch (this.type) {
            case 0:
                return new SendEventRequest[size];
            case 1:
                return new EventKey[size];
            case 2:
                return new ViewModeState[size];
            case 3:
                return new ArgsBundle2[size];
            case 4:
                return new TextArgs[size];
            case 5:
                return new EmptyArgsHolder[size];
            case 6:
                return new EmptyArgs[size];
            case 7:
                return new ModeArgsHolder[size];
            case 8:
                return new DatedDetails[size];
            case 9:
                return new ModeArgs[size];
            case 10:
                return new ShareFlightHolder[size];
            case 11:
                return new ShareFlightArgs[size];
            case 12:
                return new ItemArgs[size];
            case 13:
                return new TravelDocsArgs[size];
            case 14:
                return new TripPurposeArgs[size];
            case 15:
                return new FamilyShareHolder[size];
            case 16:
                return new FamilyShareRequest[size];
            case 17:
                return new FamilyShareEmpty[size];
            case 18:
                return new ShareFlightWithFamilyParams[size];
            case 19:
                return new EmailConnectionIdle[size];
            case 20:
                return new EmailConnectionError[size];
            case 21:
                return new EmailConnectionLoaded[size];
            case 22:
                return new SignUpHolder[size];
            case 23:
                return new EmptySignUpSource[size];
            case 24:
                return new DefaultSignUpSource[size];
            case 25:
                return new PlainSignUpSource[size];
            case 26:
                return new BasicSignUpSource[size];
            case 27:
                return new SimpleSignUpSource[size];
            case 28:
                return new ShareFlightSignUpArgs[size];
            default:
                return new FallbackArgs[size];
        }
    }
}
