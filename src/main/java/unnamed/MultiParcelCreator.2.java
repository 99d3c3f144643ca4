/*
 * One Parcelable.Creator serves many types, and kind picks the type built by createFromParcel and
 * the array type returned by newArray, so both switches must keep the same numbering. A Parcel has
 * no field names, so each case must read its fields in the order they were written. Nested
 * parcelables are read through their own CREATOR and enums as names through valueOf. Nullable
 * Integers use a leading int flag, and each stateless type still consumes one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 pick a specific type; any other value selects CounterState.
     */
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                // Wrapper types read their single payload through the payload type's own CREATOR,
                // with no field before it.
                return new EntryScreenArgs(EntryData.CREATOR.createFromParcel(source));
            case 1:
                // An enum travels as its name; valueOf throws IllegalArgumentException for an
                // unknown name and NullPointerException for null.
                return new EntryData(source.readLong(), source.readString(), EntryKind.valueOf(source.readString()),
                        source.readString());
            case 2:
                // Arguments are read left to right. The second int is a presence flag: 0 gives
                // null with no further read, anything else means the next int is the value. Ints
                // 7, 1, 42 give 7 and 42, while 7, 0 give 7 and null.
                return new AirportGateInfo(source.readInt(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()),
                        source.readString(), source.readString(), LatLngData.CREATOR.createFromParcel(source));
            case 3:
                return new PlaceItem(PlaceData.CREATOR.createFromParcel(source));
            case 4:
                return new PlaceData(source.readLong(), source.readString(), SearchSource.valueOf(source.readString()));
            case 5:
                return new ImageItemModel(source.readString(), source.readString(), source.readString(),
                        IconType.valueOf(source.readString()));
            case 6:
                return new AirportSocialsInfo(source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString());
            case 7:
                return new AirportTipPhoto(source.readString(), source.readString());
            case 8:
                return new TipCategoryArgs(TipCategoryDeps.CREATOR.createFromParcel(source));
            case 9:
                return new TipCategoryDeps(source.readLong(), source.readString(), PageSource.valueOf(source.readString()));
            case 10:
                return new TransportRouteArgs(TransportRouteData.CREATOR.createFromParcel(source));
            case 11:
                return new TransportRouteData(source.readLong(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(),
                        (TransportMode) source.readParcelable(TransportRouteData.class.getClassLoader()));
            case 12:
                return new IndexedSelection(source.readInt(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()));
            case 13:
                return new AirportTransportRoute(AirportTransportRouteData.CREATOR.createFromParcel(source));
            case 14:
                // Types with no state still consume one int to keep the read position aligned with
                // what was written.
                source.readInt();
                return new BlankArgs();
            case 15:
                source.readInt();
                // A shared instance is returned instead of a new object, so identity comparisons
                // still hold.
                return DismissedState.INSTANCE;
            case 16:
                source.readInt();
                return NeutralState.INSTANCE;
            case 17:
                source.readInt();
                return PositiveSign.INSTANCE;
            case 18:
                return new FlightTripArgs(FlightTripBase.CREATOR.createFromParcel(source));
            case 19: {
                // The constructor first reads its own part from the parcel; only then is the
                // trailing flag byte read, with any nonzero byte meaning true.
                ToggleableState state = new ToggleableState(source);
                state.flag = source.readByte() != 0;
                return state;
            }
            case 20:
                source.readInt();
                return new EmptyState();
            case 21:
                // Eight values in a fixed order; the two booleans travel as ints, and any nonzero
                // int means true.
                return new FrameSpec(source.readInt() != 0, source.readInt(), source.readInt(), source.readFloat(),
                        source.readFloat(), source.readFloat(), source.readFloat(), source.readInt() != 0);
            case 22:
                // These saved-state types read their fields in their own constructors.
                return new AnimationSavedState(source);
            case 23:
                return new OffsetSavedState(source);
            case 24:
                return new SelectionSavedState(source);
            case 25:
                return new ParamsRoute(OnboardingPage.CREATOR.createFromParcel(source));
            case 26:
                return new OnboardingPage(OnboardingPageType.valueOf(source.readString()));
            case 27:
                return new ArgParamsScreen(ParcelableStringPair.CREATOR.createFromParcel(source));
            case 28:
                return new ParcelableStringPair(source.readString(), source.readString());
            // Any other kind reads and ignores one int, then returns a CounterState of 0.
            default:
                source.readInt();
                return new CounterState(0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must return the same type that createFromParcel builds for each kind, so that typed
        // arrays match their elements.
        switch (this.kind) {
            case 0:
                return new EntryScreenArgs[size];
            case 1:
                return new EntryData[size];
            case 2:
                return new AirportGateInfo[size];
            case 3:
                return new PlaceItem[size];
            case 4:
                return new PlaceData[size];
            case 5:
                return new ImageItemModel[size];
            case 6:
                return new AirportSocialsInfo[size];
            case 7:
                return new AirportTipPhoto[size];
            case 8:
                return new TipCategoryArgs[size];
            case 9:
                return new TipCategoryDeps[size];
            case 10:
                return new TransportRouteArgs[size];
            case 11:
                return new TransportRouteData[size];
            case 12:
                return new IndexedSelection[size];
            case 13:
                return new AirportTransportRoute[size];
            case 14:
                return new BlankArgs[size];
            case 15:
                return new DismissedState[size];
            case 16:
                return new NeutralState[size];
            case 17:
                return new PositiveSign[size];
            case 18:
                return new FlightTripArgs[size];
            case 19:
                return new ToggleableState[size];
            case 20:
                return new EmptyState[size];
            case 21:
                return new FrameSpec[size];
            case 22:
                return new AnimationSavedState[size];
            case 23:
                return new OffsetSavedState[size];
            case 24:
                return new SelectionSavedState[size];
            case 25:
                return new ParamsRoute[size];
            case 26:
                return new OnboardingPage[size];
            case 27:
                return new ArgParamsScreen[size];
            case 28:
                return new ParcelableStringPair[size];
            default:
                return new CounterState[size];
        }
    }
}
