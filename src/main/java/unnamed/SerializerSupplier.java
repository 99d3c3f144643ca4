/*
 * Function0 whose invoke result depends on the caseIndex given at construction. Each case either
 * builds a serializer for one field, or returns a default value or Unit. Most cases first read a
 * Companion static field, which in Java initializes the owning class before the serializer is
 * built. Indexes outside 0 to 28 fall through to Unit, the same as cases 0 and 28.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerSupplier implements Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int caseIndex;

    public SerializerSupplier(int i) {
        this.caseIndex = i;
    }

    @Override 
    public final Object invoke() {
        // Cases 10 and 11 build the same serializer, and so do cases 23 and 24. Callers can tell
        // them apart only by the Companion class read first.
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            // Nullable cases wrap a singleton element serializer in NullableSerializer, so the
            // field accepts null as well as the element type.
            case 1: {
                TextDtoCompanion companion = TextDto.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 2: {
                LocationDtoCompanion companion = LocationDto.Companion;
                return new NullableSerializer(LocationInfoSerializer.INSTANCE);
            }
            // Enum cases pass a serial name and the enum's values() array. The names written and
            // read therefore follow the constants' declaration order and identity.
            case 3: {
                AirportTipInfoCompanion companion = AirportTipInfo.Companion;
                SourceObject[] sourceObjects = SourceObject.values();
                return new EnumSerializer("ru.obletro.domain.airport.tips.AirportTipCategory", sourceObjects);
            }
            case 4: {
                AirportTipInfoCompanion companion = AirportTipInfo.Companion;
                AirportTipStatus[] statuses = AirportTipStatus.values();
                return new EnumSerializer("ru.obletro.domain.airport.tips.AirportTipStatus", statuses);
            }
            case 5: {
                AirportTipInfoCompanion companion = AirportTipInfo.Companion;
                VoteState[] voteStates = VoteState.values();
                return new EnumSerializer("ru.obletro.domain.airport.tips.AirportUserRating", voteStates);
            }
            case 6: {
                AirportTipInfoCompanion companion = AirportTipInfo.Companion;
                return new NullableSerializer(TipDetailsSerializer.INSTANCE);
            }
            case 7: {
                AirportTipsDTOCompanion companion = AirportTipsDTO.Companion;
                return new NullableSerializer(TipItemSerializer.INSTANCE);
            }
            case 8: {
                StatsBundleCompanion companion = StatsBundle.Companion;
                return new NullableSerializer(AirportTaxiResponseSerializer.INSTANCE);
            }
            case 9: {
                StatsBundleCompanion companion = StatsBundle.Companion;
                return new NullableSerializer(AirportPublicTransportSerializer.INSTANCE);
            }
            case 10: {
                // Companion is reached through a static field on a null-cast reference. Java
                // resolves static access on the declared type, so this reads StatsBundle.Counter's
                // Companion without dereferencing null.
                StatsBundleCounterCompanion companion = ((StatsBundle.Counter) null).Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            }
            case 11: {
                StatsBundleCounterCompanion companion = ((StatsBundle.Counter) null).Companion;
                return new NullableSerializer(LongSerializer.INSTANCE);
            }
            case 12: {
                StatusInfoCompanion companion = StatusInfo.Companion;
                StatusColor[] statusColors = StatusColor.values();
                return new EnumSerializer("ru.obletro.domain.weather.WeatherState", statusColors);
            }
            case 13: {
                StatusInfoCompanion companion = StatusInfo.Companion;
                // Returns the serializer from the nested TileCoords companion instead of wrapping
                // one here.
                return FlightSerialMeta.TileCoords.Companion.serializer();
            }
            case 14: {
                AirportsMainListItemCompanion companion = AirportsMainListItem.Companion;
                return new NullableSerializer(AirportItemSerializer.INSTANCE);
            }
            case 15: {
                AirportsMainListItemCompanion companion = AirportsMainListItem.Companion;
                RecentCategory[] recentCategories = RecentCategory.values();
                return new EnumSerializer("ru.obletro.i_airports.repository.main_list.AirportsMainListRepository.Type", recentCategories);
            }
            // Reads a layout default first, then returns the shared EmptyContent singleton.
            case 16: {
                float defaultSize = LayoutDefaults.DEFAULT_SIZE;
                return EmptyContent.INSTANCE;
            }
            case 17: {
                FriendTripCompanion companion = FriendTrip.Companion;
                // Builds a generic trip serializer from a key serializer and a friend serializer.
                return FlightTripBase.Companion.serializer(TripKeySerializer.INSTANCE, FriendSerializer.INSTANCE);
            }
            case 18: {
                FlightDetailsCompanion companion = FlightDetails.Companion;
                return new NullableSerializer(FlightResponseObjSerializer.INSTANCE);
            }
            case 19: {
                FlightDetailsCompanion companion = FlightDetails.Companion;
                return new NullableSerializer(UserTripConnectionSerializer.INSTANCE);
            }
            case 20: {
                FlightDetailsCompanion companion = FlightDetails.Companion;
                return new NullableSerializer(TripSegmentSerializer.INSTANCE);
            }
            case 21: {
                FriendsTripListCompanion companion = FriendsTripList.Companion;
                return new NullableSerializer(FriendsTripItemSerializer.INSTANCE);
            }
            case 22: {
                AllFriendsTripsCompanion companion = AllFriendsTrips.Companion;
                return new NullableSerializer(AllFriendsTripResponseSerializer.INSTANCE);
            }
            // Both of these cases return a new FlowBuilder seeded with false.
            case 23:
                return FlowBuilder.create(Boolean.FALSE);
            case 24:
                return FlowBuilder.create(Boolean.FALSE);
            case 25: {
                // Cases 25 and 26 read the same CompositionLocal field but return different
                // default singletons.
                CompositionLocal compositionLocal = CompositionLocals.LOCAL;
                return FirstLocalDefault.INSTANCE;
            }
            case 26: {
                CompositionLocal compositionLocal = CompositionLocals.LOCAL;
                return SecondLocalDefault.INSTANCE;
            }
            case 27:
                // The first bound is the lowest finite float, -Float.MAX_VALUE, and the other two
                // are 0.
                return new FloatBounds(-3.4028235E38f, 0.0f, 0.0f);
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
