/*
 * Converts a TripPurposeType to and from a flat UserTripsDto record. toRecord copies the scalar
 * trip fields, stores purpose, state and alert type as codes or names, and encodes sources, events
 * and transfers as JSON text through the shared LazyConstants2 json holder. fromRecord reverses
 * each step to rebuild the trip under a local TripId. The two directions must keep using the same
 * serializers, because the record holds those lists only as strings.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public abstract class ProfileMapper {
    /**
     * userId and agent are not taken from the trip; they are copied into the record as given.
     */
    public static final UserTripsDto toRecord(TripPurposeType type, String userId, String agent) {
        long tripId = type.getId().getValue();
        FlightTripBase trip = type.trip;
        LocalDate date = trip.getDate();
        String name = trip.getName();
        long updatedAt = trip.getUpdatedAt();
        int flightCount = trip.getSerial().getNumber();
        String airlineCode = trip.getSerial().getAirlineCode();
        // The purpose is stored by its code and the state by its enum name; fromRecord maps them
        // back with fromCode and valueOf.
        String defaultSource = type.purpose.code;
        String kind = type.state.name();
        AlertSettings.Type notifications = type.alertType;
        // Stays null when the trip has no alert type, so the record's alert column is null and
        // fromRecord restores null.
        String filter = null;
        if (notifications != null) {
            AlertSettings.Type.Companion.getClass();
            filter = NotificationsTypeSerializer.toValue(notifications);
        }

        JsonHolder holder = LazyConstants2.json;
        StringSerializer string = StringSerializer.INSTANCE;
        NullableSerializer sourcesSerializer = new NullableSerializer(string);
        Iterable sourceItems = type.sources;
        // Sources are reduced to their value strings. The list capacity is the collection's size,
        // or 10 if sources is not a collection.
        ArrayList sourceValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sourceItems, 10));
        for (TripSource source : (Iterable<TripSource>) sourceItems) {
            sourceValues.add(source.value);
        }
        // Encoded with NullableSerializer over StringSerializer, the same pairing fromRecord
        // decodes with.
        String sources = holder.encodeToString(sourcesSerializer, sourceValues);

        holder = LazyConstants2.json;
        Serializer launchEvents = LaunchEvent.Companion.serializer();
        // Events and transfers are encoded with the serializers from their companions, wrapped the
        // same way fromRecord expects to decode them.
        String events = holder.encodeToString(new NullableSerializer(launchEvents), trip.getEvents());
        Serializer transfers = Transfer.Companion.serializer();
        String transfersSerialized = holder.encodeToString(new NullableSerializer(transfers), trip.getTransfers());

        return new UserTripsDto(tripId, date, name, updatedAt, flightCount, airlineCode, defaultSource, kind, filter, sources, events, transfersSerialized, userId, agent);
    }

    public static final TripPurposeType fromRecord(UserTripsDto dto) {
        Object tripCompanion = FlightTripBase.Companion;
        // The rebuilt trip always gets a Local id made from the stored number, whatever id kind
        // the trip had before.
        TripId.Local id = new TripId.Local(dto.tripId);
        LocalDate date = dto.date;
        String name = dto.name;
        long updatedAt = dto.updatedAt;

        JsonHolder holder = LazyConstants2.json;
        Serializer launchEvents = LaunchEvent.Companion.serializer();
        List events = (List) holder.decodeFromString(new NullableSerializer(launchEvents), dto.events);

        Serializer transfers = Transfer.Companion.serializer();
        List transfers2 = (List) holder.decodeFromString(new NullableSerializer(transfers), dto.transfers);

        FlightSerialCompanion serialCompanion = FlightSerial.Meta.Companion;
        int childListId = dto.serialNumber;
        String childLabel = dto.airlineCode;
        serialCompanion.getClass();
        // Rebuilds the serial from the stored number and airline code, reversing the getSerial
        // reads in toRecord.
        FlightSerial.Meta flightSerial = FlightSerialCompanion.of(childListId, childLabel);

        FlightTripBase trip = new FlightTripBase<>(id, date, name, updatedAt, events, transfers2, flightSerial);

        TripPurposeCompanion purposeCompanion = TripPurposeType.TripPurpose.Companion;
        String purposeCode = dto.purposeCode;
        purposeCompanion.getClass();
        TripPurposeType.TripPurpose purpose = TripPurposeCompanion.fromCode(purposeCode);
        // Throws IllegalArgumentException if the stored state name matches no ActivityState
        // constant.
        ActivityState state = ActivityState.valueOf(dto.state);
        String alertValue = dto.alertType;
        AlertSettings.Type alertType;
        if (alertValue != null) {
            AlertSettings.Type.Companion.getClass();
            alertType = NotificationsTypeSerializer.fromValue(alertValue);
        } else {
            alertType = null;
        }

        TripSourceFactory sourceFactory = TripSource.factory;
        StringSerializer string = StringSerializer.INSTANCE;
        List sourceValues = (List) holder.decodeFromString(new NullableSerializer(string), dto.sources);
        sourceFactory.getClass();
        // Turns the decoded source strings back into TripSource objects through the factory.
        List sources = TripSourceFactory.fromValues(sourceValues);

        TripPurposeType type = new TripPurposeType(trip, purpose, sources, state, alertType);
        return type;
    }
}
