/*
 * Builds navigation destinations and argument holders for the friends' flights screen. Each method
 * wraps its parameters, together with fixed enums and request keys, in new objects and keeps no
 * state.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class FlightsStateFactory implements FlightsStateProvider {
    public final EmptyStateHolder createEmptyState() {
        // The empty state uses a search config whose five filter values are null and whose
        // category is FriendsFlights, paired with an empty string.
        return new EmptyStateHolder(new FlightDataSource2(new FriendsSearchConfig(null, null, null, null, null, FriendsCategory.FriendsFlights), ""));
    }

    public final ArgParamsScreen2 createActionDialog(String str, String str2, String str3, String str4, String str5, boolean z) {
        // z picks ActionStyle.Destructive. Otherwise the dialog gets ActionStyle.Default.
        return new ArgParamsScreen2(new RequestData(str, str2, str3, str4, str5, z ? ActionStyle.Destructive : ActionStyle.Default));
    }

    public final ArgParamsPage createFriendsTripRequest(TripDetailsPayload tripDetailsPayload, String str, Long l) {
        // The three trip-details builders share the request key "RequestKeyTripDetails". They
        // differ only in the payload holder and the FlightScope.
        return new ArgParamsPage(new TransferRecord(new ParcelableHolder(tripDetailsPayload), FlightScope.FriendsAll, str, l, "RequestKeyTripDetails"));
    }

    public final FlightRouteHolder createFlightRoute(long j, Long l, FlightDetailsPreview flightDetailsPreview) {
        // When l is non-null, TrackId(l) is used and j is ignored. When l is null, TimeRef(j) is
        // used.
        FlightRouteParams flightRouteParams = new FlightRouteParams(AnalyticsScreen.FriendsFlights, l != null ? new TrackId(l.longValue()) : new TimeRef(j), null, null, null, flightDetailsPreview, 28);
        return new FlightRouteHolder(flightRouteParams);
    }

    public final ArgParamsPage createFriendsFriendRequest(TravelDocsSource travelDocsSource, String str, Long l) {
        return new ArgParamsPage(new TransferRecord(new TravelDocsHolder(travelDocsSource), FlightScope.FriendsFriend, str, l, "RequestKeyTripDetails"));
    }

    public final InviteFeatureHolder createFriendsChip(ComponentType componentType) {
        FriendsEntryPoint friendsEntryPoint;
        // Ordinal 0 maps to the empty-state entry point and ordinals 1–3 map to the chip. Any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (componentType.ordinal()) {
            case 0:
                friendsEntryPoint = FriendsEntryPoint.FriendsFlightsEmpty;
                break;
            case 1:
            case 2:
            case 3:
                friendsEntryPoint = FriendsEntryPoint.FriendsFlightsChip;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new InviteFeatureHolder(new InviteFeatureComponent(friendsEntryPoint));
    }

    public final ArgParamsRoute4 createFlightsItem() {
        return new ArgParamsRoute4(new ScreenDefinition(FlightScreen.FriendsFlights));
    }

    public final ArgParamsPage createAddedByYouRequest(TripPurposeType tripPurposeType, String str, Long l) {
        return new ArgParamsPage(new TransferRecord(new TripPurposeHolder(tripPurposeType), FlightScope.FriendsAddedByYou, str, l, "RequestKeyTripDetails"));
    }

    public final ArgsBundle createFriendsFlightsRow() {
        return new ArgsBundle(new UnitPreference(FlightScreenSource.FriendsFlights, VisibilityMode.Friend));
    }

    public final ResponseBody2 createSignInRequest() {
        // Sign-in uses its own request key, "RequestKeySignIn", separate from the trip-details
        // requests.
        return new ResponseBody2(new ResponseData("RequestKeySignIn"));
    }
}
