/*
 * One Parcelable.Creator rebuilds thirty types, chosen by the variant fixed at construction.
 * Variants 0 to 28 each map to one type, and any other value falls to the routes default.
 * createFromParcel and newArray switch on the same variant, so they must stay aligned for an
 * instance to allocate arrays of the type it creates. Each case reads fields strictly in write
 * order and delegates nested objects to their own CREATOR. List elements are added one at a time
 * by helper calls placed in loop headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator5 implements Parcelable.Creator {

    public final int variant;

    public ParcelableCreator5(int variant) {
        this.variant = variant;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Parcel reads are positional, so reordering or dropping any read below shifts every later
        // field of that object.
        switch (this.variant) {
            case 0:
                // The whole body is delegated to the nested type's CREATOR and the result is
                // wrapped.
                return new ScreenArgs(ScreenArgsData.CREATOR.createFromParcel(in));
            case 1:
                String nameString = in.readString();
                ScreenArgsDetails instrumentString = ScreenArgsDetails.CREATOR.createFromParcel(in);
                String displayNameString = in.readString();
                // Constructor arguments keep read order: name, nested details, display name.
                return new ScreenArgsData(nameString, instrumentString, displayNameString);
            case 2:
                String id = in.readString();
                String registrationCountryCode = in.readString();
                String displayName = in.readString();
                String country = in.readString();
                String currencyCode = in.readString();
                String nickname = in.readString();
                String countryCode = in.readString();
                // Seven strings are read in constructor order; readString gives null where a null
                // was written.
                return new ScreenArgsDetails(id, registrationCountryCode, displayName, country, currencyCode, nickname, countryCode);
            case 3:
                SpanGapItem pSource = new SpanGapItem();
                pSource.position = in.readInt();
                pSource.gapDirection = in.readInt();
                // Only exactly 1 counts as true here, unlike cases 25 to 27 and the default, where
                // any nonzero int is true.
                pSource.hasGapAfter = in.readInt() == 1;
                // A size prefix precedes the array, which carries its own length prefix;
                // readIntArray throws when that length differs from the one allocated here. A size
                // of 0 or less leaves gapOffsets unset.
                int hourRangesSize = in.readInt();
                if (hourRangesSize > 0) {
                    int[] hourRanges = new int[hourRangesSize];
                    in.readIntArray(hourRanges);
                    pSource.gapOffsets = hourRanges;
                }
                return pSource;
            case 4:
                SpanSavedState pPumpTime = new SpanSavedState();
                pPumpTime.anchorPosition = in.readInt();
                pPumpTime.visibleAnchorPosition = in.readInt();
                int zoneRangesSize = in.readInt();
                // offsetsSize is stored even when no array follows, while offsets stays unset for
                // sizes of 0 or less; lookupSize below works the same way.
                pPumpTime.offsetsSize = zoneRangesSize;
                if (zoneRangesSize > 0) {
                    int[] zoneRanges = new int[zoneRangesSize];
                    in.readIntArray(zoneRanges);
                    pPumpTime.offsets = zoneRanges;
                }
                int pumpServesHoursSize = in.readInt();
                pPumpTime.lookupSize = pumpServesHoursSize;
                if (pumpServesHoursSize > 0) {
                    int[] pumpServesHours = new int[pumpServesHoursSize];
                    in.readIntArray(pumpServesHours);
                    pPumpTime.lookup = pumpServesHours;
                }
                pPumpTime.reverseLayout = in.readInt() == 1;
                pPumpTime.anchorFromEnd = in.readInt() == 1;
                pPumpTime.lastLayoutRtl = in.readInt() == 1;
                // SpanGapItem's class loader lets the parcelled list elements of that type be
                // instantiated.
                pPumpTime.gapItems = in.readArrayList(SpanGapItem.class.getClassLoader());
                return pPumpTime;
            case 5:
                return new ItemListArgs(ItemList2.CREATOR.createFromParcel(in));
            case 6:
                // A negative count makes the ArrayList constructor throw. The loop body is empty:
                // the update expression reads and adds one element and returns the next index, and
                // the loop stops when that index equals the count.
                int items5Size = in.readInt();
                ArrayList items5 = new ArrayList(items5Size);
                for (int index = 0; index != items5Size; index = ParcelReads.addParcelable(ItemList2.class, in, items5, index, 1)) {
                }
                int selectedItem = in.readInt();
                String title = in.readString();
                // Title and selected item are read after the list but passed in reverse order.
                return new ItemList2(title, selectedItem, items5);
            case 7:
                // The stateless types in cases 7 to 10, 14 and 15 still consume one int so the
                // parcel position moves past it. Cases 7 and 8 return shared singletons, and the
                // others return fresh instances.
                in.readInt();
                return PlaceholderState.INSTANCE;
            case 8:
                in.readInt();
                return EmptyState.INSTANCE;
            case 9:
                in.readInt();
                return new EmptyArgs();
            case 10:
                in.readInt();
                return new EmptyParams();
            case 11:
                return new FlightScreenArgs(FlightScreenState.CREATOR.createFromParcel(in));
            case 12:
                long flightId = in.readLong();
                String airline = in.readString();
                String tabName = in.readString();
                // The tab travels as its enum name; Enum.valueOf throws IllegalArgumentException
                // for an unknown name and NullPointerException for null.
                return new FlightScreenState(flightId, airline, ScreenTab.valueOf(tabName));
            case 13:
                long timeInMillis = in.readLong();
                int timeZoneOffsetInMinutes = in.readInt();
                // Millis is read before the offset, but the constructor takes the offset first.
                // Example: long 1000 then int 60 gives offset 60 and time 1000.
                return new TimestampWithOffset(timeZoneOffsetInMinutes, timeInMillis);
            case 14:
                in.readInt();
                return new BlankArgs();
            case 15:
                in.readInt();
                return new BlankParams();
            case 16:
                UserEmailsListImportStatusInfo status = UserEmailsListImportStatusInfo.CREATOR.createFromParcel(in);
                // A nullable Integer is a flag int, followed by the value only when the flag is
                // nonzero. Ints 1, 42 give 42; a lone 0 gives null and nothing more is read.
                Integer expectedItemsCount = in.readInt() == 0 ? null : in.readInt();
                return new UserEmailConnectionInfo(status, expectedItemsCount);
            case 17:
                // Cases 17, 19, 21 and 23 share one shape: a current part through its CREATOR,
                // then a counted list of parts of the same type.
                AircraftsStatsPartInfo current = AircraftsStatsPartInfo.CREATOR.createFromParcel(in);
                int sinceOneYearSize = in.readInt();
                ArrayList sinceOneYear = new ArrayList(sinceOneYearSize);
                for (int index = 0; index != sinceOneYearSize; index = ParcelLists.addFromCreator(AircraftsStatsPartInfo.CREATOR, in, sinceOneYear, index, 1)) {
                }
                return new UserFlightFullAircraftsStatsInfo(current, sinceOneYear);
            case 18:
                // Cases 18, 20, 22 and 24 share the part shape: a year int first, then the nested
                // stats object.
                int year = in.readInt();
                UserFlightFullStatsAircraftsInfo stats = UserFlightFullStatsAircraftsInfo.CREATOR.createFromParcel(in);
                return new AircraftsStatsPartInfo(year, stats);
            case 19:
                AirlinesStatsPartInfo currentYearStats = AirlinesStatsPartInfo.CREATOR.createFromParcel(in);
                int sinceFirstFlightSize = in.readInt();
                ArrayList sinceFirstFlight = new ArrayList(sinceFirstFlightSize);
                for (int index = 0; index != sinceFirstFlightSize; index = ParcelLists.addFromCreator(AirlinesStatsPartInfo.CREATOR, in, sinceFirstFlight, index, 1)) {
                }
                return new UserFlightFullAirlinesStatsInfo(currentYearStats, sinceFirstFlight);
            case 20:
                int year2 = in.readInt();
                UserFlightFullStatsAirlinesInfo stats2 = UserFlightFullStatsAirlinesInfo.CREATOR.createFromParcel(in);
                return new AirlinesStatsPartInfo(year2, stats2);
            case 21:
                AirportsStatsPartInfo current2 = AirportsStatsPartInfo.CREATOR.createFromParcel(in);
                int sinceOneYearSize2 = in.readInt();
                ArrayList sinceOneYear2 = new ArrayList(sinceOneYearSize2);
                for (int index = 0; index != sinceOneYearSize2; index = ParcelLists.addFromCreator(AirportsStatsPartInfo.CREATOR, in, sinceOneYear2, index, 1)) {
                }
                return new UserAirportStatsInfo(current2, sinceOneYear2);
            case 22:
                int year3 = in.readInt();
                UserFlightFullStatsAirportsInfo stats3 = UserFlightFullStatsAirportsInfo.CREATOR.createFromParcel(in);
                return new AirportsStatsPartInfo(year3, stats3);
            case 23:
                UserFlightFullRoutesStatsPartInfo current3 = UserFlightFullRoutesStatsPartInfo.CREATOR.createFromParcel(in);
                int sinceOneYearSize3 = in.readInt();
                ArrayList sinceOneYear3 = new ArrayList(sinceOneYearSize3);
                for (int index = 0; index != sinceOneYearSize3; index = ParcelLists.addFromCreator(UserFlightFullRoutesStatsPartInfo.CREATOR, in, sinceOneYear3, index, 1)) {
                }
                return new UserFlightFullRoutesStatsInfo(current3, sinceOneYear3);
            case 24:
                int year4 = in.readInt();
                UserFlightFullStatsRoutesInfo stats4 = UserFlightFullStatsRoutesInfo.CREATOR.createFromParcel(in);
                return new UserFlightFullRoutesStatsPartInfo(year4, stats4);
            case 25:
                int carriersSize = in.readInt();
                ArrayList carriers = new ArrayList(carriersSize);
                for (int index = 0; index != carriersSize; index = ParcelLists.addFromCreator(AirlineStatsInfo.CREATOR, in, carriers, index, 1)) {
                }
                int operatingCarriersSize = in.readInt();
                ArrayList operatingCarriers = new ArrayList(operatingCarriersSize);
                for (int index = 0; index != operatingCarriersSize; index = ParcelLists.addFromCreator(AirlineStatsInfo.CREATOR, in, operatingCarriers, index, 1)) {
                }
                // Any nonzero int is true, as in cases 26, 27 and the default.
                boolean shouldUpgrade = in.readInt() != 0;
                return new UserFlightFullStatsAirlinesInfo(carriers, operatingCarriers, shouldUpgrade);
            case 26:
                int airportStatsSize = in.readInt();
                ArrayList airportStats = new ArrayList(airportStatsSize);
                for (int index = 0; index != airportStatsSize; index = ParcelLists.addFromCreator(AirportStat.CREATOR, in, airportStats, index, 1)) {
                }
                int airportStatsUserSize = in.readInt();
                ArrayList airportStatsUser = new ArrayList(airportStatsUserSize);
                for (int index = 0; index != airportStatsUserSize; index = ParcelLists.addFromCreator(AirportStat.CREATOR, in, airportStatsUser, index, 1)) {
                }
                boolean showFullStatsBtn = in.readInt() != 0;
                return new UserFlightFullStatsAirportsInfo(airportStats, airportStatsUser, showFullStatsBtn);
            case 27:
                int year5 = in.readInt();
                int flightCount = in.readInt();
                int daysCount = in.readInt();
                int areaUserSize = in.readInt();
                ArrayList areaUser = new ArrayList(areaUserSize);
                for (int index = 0; index != areaUserSize; index = ParcelLists.addFromCreator(UserFlightFullStatsRegionAreaInfo.CREATOR, in, areaUser, index, 1)) {
                }
                int countryUserSize = in.readInt();
                ArrayList countryUser = new ArrayList(countryUserSize);
                for (int index = 0; index != countryUserSize; index = ParcelLists.addFromCreator(UserFlightFullStatsRegionCountryInfo.CREATOR, in, countryUser, index, 1)) {
                }
                boolean isChecked = in.readInt() != 0;
                // The menu strings come last, as a string list with its own length prefix.
                ArrayList<String> menuFormatted = in.createStringArrayList();
                return new UserFlightFullStatsRegionsInfo(year5, flightCount, daysCount, areaUser, countryUser, isChecked, menuFormatted);
            case 28:
                // A long count and a name are read first, then a counted list of country entries.
                long count = in.readLong();
                String name = in.readString();
                int itemsSize = in.readInt();
                ArrayList items = new ArrayList(itemsSize);
                for (int index = 0; index != itemsSize; index = ParcelLists.addFromCreator(UserFlightFullStatsRegionCountryInfo.CREATOR, in, items, index, 1)) {
                }
                return new UserFlightFullStatsRegionAreaInfo(count, name, items);
            default:
                // Every unmatched variant lands here, including negatives and values above 28.
                int routesCurrentYearSize = in.readInt();
                ArrayList routesCurrentYear = new ArrayList(routesCurrentYearSize);
                for (int index = 0; index != routesCurrentYearSize; index = ParcelLists.addFromCreator(UserFlightFullStatsRouteInfo.CREATOR, in, routesCurrentYear, index, 1)) {
                }
                int routesSinceOneYearSize = in.readInt();
                ArrayList routesSinceOneYear = new ArrayList(routesSinceOneYearSize);
                for (int index = 0; index != routesSinceOneYearSize; index = ParcelLists.addFromCreator(UserFlightFullStatsRouteInfo.CREATOR, in, routesSinceOneYear, index, 1)) {
                }
                boolean shouldReversePayments = in.readInt() != 0;
                return new UserFlightFullStatsRoutesInfo(routesCurrentYear, routesSinceOneYear, shouldReversePayments);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each variant must yield an array of the same type that createFromParcel builds for it.
        switch (this.variant) {
            case 0:
                return new ScreenArgs[size];
            case 1:
                return new ScreenArgsData[size];
            case 2:
                return new ScreenArgsDetails[size];
            case 3:
                return new SpanGapItem[size];
            case 4:
                return new SpanSavedState[size];
            case 5:
                return new ItemListArgs[size];
            case 6:
                return new ItemList2[size];
            case 7:
                return new PlaceholderState[size];
            case 8:
                return new EmptyState[size];
            case 9:
                return new EmptyArgs[size];
            case 10:
                return new EmptyParams[size];
            case 11:
                return new FlightScreenArgs[size];
            case 12:
                return new FlightScreenState[size];
            case 13:
                return new TimestampWithOffset[size];
            case 14:
                return new BlankArgs[size];
            case 15:
                return new BlankParams[size];
            case 16:
                return new UserEmailConnectionInfo[size];
            case 17:
                return new UserFlightFullAircraftsStatsInfo[size];
            case 18:
                return new AircraftsStatsPartInfo[size];
            case 19:
                return new UserFlightFullAirlinesStatsInfo[size];
            case 20:
                return new AirlinesStatsPartInfo[size];
            case 21:
                return new UserAirportStatsInfo[size];
            case 22:
                return new AirportsStatsPartInfo[size];
            case 23:
                return new UserFlightFullRoutesStatsInfo[size];
            case 24:
                return new UserFlightFullRoutesStatsPartInfo[size];
            case 25:
                return new UserFlightFullStatsAirlinesInfo[size];
            case 26:
                return new UserFlightFullStatsAirportsInfo[size];
            case 27:
                return new UserFlightFullStatsRegionsInfo[size];
            case 28:
                return new UserFlightFullStatsRegionAreaInfo[size];
            default:
                return new UserFlightFullStatsRoutesInfo[size];
        }
    }
}
