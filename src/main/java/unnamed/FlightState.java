/*
 * Groups the values that flight-related code passes around under the single FlightState type. Each
 * nested final class implements the interface and carries either no data or a few public final
 * fields set once in its constructor and read back through plain getters. The interface declares
 * no methods, so code holding a FlightState has to test the concrete class before it can read any
 * field. None of the classes override equals or hashCode, so two instances built from the same
 * values are unequal unless they are the same object. The NotNull and Nullable annotations
 * document the contract, but no constructor checks its arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obletro.domain.flights.AirlineTipInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.BaggageAllowanceInfo;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightDetailsAirlineSocialsInfo;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.domain.location.LocationInfo;

public interface FlightState {
    /**
     * Initial, Loading and Refreshing hold no fields and keep identity equality, so callers should
     * tell them apart with instanceof rather than by comparing against a freshly created instance.
     */
    @StabilityInferred(parameters = 1)
    final class Initial implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Loading implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Refreshing implements FlightState {
    }

    /**
     * Keeps the Throwable object itself, not just its message, so handlers can still reach its
     * type, message and stack trace through getCause.
     */
    @StabilityInferred(parameters = 0)
    final class Failure implements FlightState {
        @NotNull
        public final Throwable cause;

        public Failure(@NotNull Throwable cause) {
            this.cause = cause;
        }

        @NotNull
        public final Throwable getCause() {
            return this.cause;
        }
    }

    /**
     * Same shape as FlightDetailsState further down but a separate class, so an instanceof test
     * for one never matches the other; pick the class the consumer checks for.
     */
    @StabilityInferred(parameters = 1)
    final class FlightDetailsLoaded implements FlightState {
        @NotNull
        public final FlightDetailsInfo details;

        public FlightDetailsLoaded(@NotNull FlightDetailsInfo details) {
            this.details = details;
        }

        @NotNull
        public final FlightDetailsInfo getDetails() {
            return this.details;
        }
    }

    /**
     * flightId is a primitive long and so always has a value, while ticketId is a boxed Long that
     * may be null when no ticket is attached.
     */
    @StabilityInferred(parameters = 1)
    final class FlightOwnershipState implements FlightState {
        public final long flightId;
        @Nullable
        public final Long ticketId;
        @NotNull
        public final String number;
        @NotNull
        public final FlightDetailsInfo.FlightOwnership ownership;

        public FlightOwnershipState(long flightId, @Nullable Long ticketId, @NotNull String number, @NotNull FlightDetailsInfo.FlightOwnership ownership) {
            this.flightId = flightId;
            this.ticketId = ticketId;
            this.number = number;
            this.ownership = ownership;
        }

        @Nullable
        public final Long getTicketId() {
            return this.ticketId;
        }

        @NotNull
        public final String getNumber() {
            return this.number;
        }

        public final long getFlightId() {
            return this.flightId;
        }

        @NotNull
        public final FlightDetailsInfo.FlightOwnership getOwnership() {
            return this.ownership;
        }
    }

    /**
     * startIndex and endIndex are boxed and may each be null on its own; the constructor stores
     * them as given without comparing them to each other.
     */
    @StabilityInferred(parameters = 1)
    final class LocationSelection implements FlightState {
        public final long locationId;
        @NotNull
        public final String name;
        public final boolean primary;
        @NotNull
        public final LocationInfo location;
        @Nullable
        public final Integer startIndex;
        @Nullable
        public final Integer endIndex;

        public LocationSelection(long locationId, @NotNull String name, boolean primary, @NotNull LocationInfo location, @Nullable Integer startIndex, @Nullable Integer endIndex) {
            this.locationId = locationId;
            this.name = name;
            this.primary = primary;
            this.location = location;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final long getLocationId() {
            return this.locationId;
        }

        @NotNull
        public final LocationInfo getLocation() {
            return this.location;
        }

        @Nullable
        public final Integer getEndIndex() {
            return this.endIndex;
        }

        @Nullable
        public final Integer getStartIndex() {
            return this.startIndex;
        }

        public final boolean isPrimary() {
            return this.primary;
        }
    }

    /**
     * Both lists are stored by reference, not copied, so later changes the caller makes to them
     * show through getBaggage and getTips.
     */
    @StabilityInferred(parameters = 0)
    final class AirlineInfoState implements FlightState {
        @NotNull
        public final FlightTimelineState.AirlinesRules rules;
        @NotNull
        public final List<BaggageAllowanceInfo> baggage;
        @NotNull
        public final List<AirlineTipInfo> tips;

        public AirlineInfoState(@NotNull FlightTimelineState.AirlinesRules rules, @NotNull List<BaggageAllowanceInfo> baggage, @NotNull List<AirlineTipInfo> tips) {
            this.rules = rules;
            this.baggage = baggage;
            this.tips = tips;
        }

        @NotNull
        public final FlightTimelineState.AirlinesRules getRules() {
            return this.rules;
        }

        @NotNull
        public final List<BaggageAllowanceInfo> getBaggage() {
            return this.baggage;
        }

        @NotNull
        public final List<AirlineTipInfo> getTips() {
            return this.tips;
        }
    }

    /**
     * Pairs the socials object with a separate url String, which is set independently of whatever
     * the socials object holds.
     */
    @StabilityInferred(parameters = 1)
    final class AirlineSocials implements FlightState {
        @NotNull
        public final FlightDetailsAirlineSocialsInfo socials;
        @NotNull
        public final String url;

        public AirlineSocials(@NotNull FlightDetailsAirlineSocialsInfo socials, @NotNull String url) {
            this.socials = socials;
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        @NotNull
        public final FlightDetailsAirlineSocialsInfo getSocials() {
            return this.socials;
        }
    }

    @StabilityInferred(parameters = 1)
    final class FlightStatusRow implements FlightState {
        public final long flightId;
        @NotNull
        public final String number;
        @NotNull
        public final AirportFlightStatus status;
        @NotNull
        public final String airline;
        @NotNull
        public final String gate;
        @NotNull
        public final LocalDate date;
        public final boolean delayed;

        /**
         * The arguments run number, airline, gate, date, status, delayed, which differs from the
         * field order; since three of them are Strings, swapping number, airline or gate at a call
         * site still compiles.
         */
        public FlightStatusRow(long flightId, @NotNull String number, @NotNull String airline, @NotNull String gate, @NotNull LocalDate date, @NotNull AirportFlightStatus status, boolean delayed) {
            this.flightId = flightId;
            this.number = number;
            this.status = status;
            this.airline = airline;
            this.gate = gate;
            this.date = date;
            this.delayed = delayed;
        }

        @NotNull
        public final String getGate() {
            return this.gate;
        }

        @NotNull
        public final LocalDate getDate() {
            return this.date;
        }

        @NotNull
        public final String getAirline() {
            return this.airline;
        }

        @NotNull
        public final String getNumber() {
            return this.number;
        }

        public final long getFlightId() {
            return this.flightId;
        }

        @NotNull
        public final AirportFlightStatus getStatus() {
            return this.status;
        }

        public final boolean isDelayed() {
            return this.delayed;
        }
    }

    /**
     * The three String arguments name, city and code share a type, so a call that passes them in
     * the wrong order compiles without complaint.
     */
    @StabilityInferred(parameters = 1)
    final class FlightRouteInfo implements FlightState {
        @NotNull
        public final String name;
        @NotNull
        public final LocalDate date;
        @NotNull
        public final String city;
        @NotNull
        public final String code;

        public FlightRouteInfo(@NotNull String name, @NotNull LocalDate date, @NotNull String city, @NotNull String code) {
            this.name = name;
            this.date = date;
            this.city = city;
            this.code = code;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final LocalDate getDate() {
            return this.date;
        }

        @NotNull
        public final String getCity() {
            return this.city;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }
    }

    /**
     * The long is stored with no range check, so zero or negative values are kept as passed.
     */
    @StabilityInferred(parameters = 1)
    final class ElapsedTime implements FlightState {
        public final long elapsedMillis;

        public ElapsedTime(long elapsedMillis) {
            this.elapsedMillis = elapsedMillis;
        }

        public final long getElapsedMillis() {
            return this.elapsedMillis;
        }
    }

    /**
     * subtitle comes first and may be null, title comes second and must not be; both are Strings,
     * so swapping them compiles.
     */
    @StabilityInferred(parameters = 1)
    final class TitledSubtitle implements FlightState {
        @Nullable
        public final String subtitle;
        @NotNull
        public final String title;

        public TitledSubtitle(@Nullable String subtitle, @NotNull String title) {
            this.subtitle = subtitle;
            this.title = title;
        }

        @Nullable
        public final String getSubtitle() {
            return this.subtitle;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * The constructor keeps the caller's ArrayList object itself, and getSegments hands back that
     * same object typed as List<FlightSegment>, so changes made through either reference are seen
     * by both.
     */
    @StabilityInferred(parameters = 0)
    final class SegmentList implements FlightState {
        @NotNull
        public final ArrayList segments;

        public SegmentList(@NotNull ArrayList segments) {
            this.segments = segments;
        }

        @NotNull
        public final List<FlightSegment> getSegments() {
            return this.segments;
        }
    }

    /**
     * The segment list is stored by reference alongside a non-null title, as in SegmentList.
     */
    @StabilityInferred(parameters = 0)
    final class SegmentsWithTitle implements FlightState {
        @NotNull
        public final List<FlightSegment> segments;
        @NotNull
        public final String title;

        public SegmentsWithTitle(@NotNull List<FlightSegment> segments, @NotNull String title) {
            this.segments = segments;
            this.title = title;
        }

        @NotNull
        public final List<FlightSegment> getSegments() {
            return this.segments;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }
    }

    @StabilityInferred(parameters = 1)
    final class FlightBookingSummary implements FlightState {
        public final long bookingId;
        @NotNull
        public final FlightBookingDetailsInfo details;
        @NotNull
        public final String carrier;
        @NotNull
        public final String flightNumber;
        @NotNull
        public final String terminal;
        @NotNull
        public final LocalDate date;
        @NotNull
        public final BookingStatus status;

        /**
         * carrier, flightNumber and terminal are three adjacent String arguments, so their order
         * at the call site is the only thing keeping them apart.
         */
        public FlightBookingSummary(long bookingId, @NotNull FlightBookingDetailsInfo details, @NotNull String carrier, @NotNull String flightNumber, @NotNull String terminal, @NotNull LocalDate date, @NotNull BookingStatus status) {
            this.bookingId = bookingId;
            this.details = details;
            this.carrier = carrier;
            this.flightNumber = flightNumber;
            this.terminal = terminal;
            this.date = date;
            this.status = status;
        }

        @NotNull
        public final String getTerminal() {
            return this.terminal;
        }

        @NotNull
        public final FlightBookingDetailsInfo getDetails() {
            return this.details;
        }

        @NotNull
        public final LocalDate getDate() {
            return this.date;
        }

        @NotNull
        public final String getFlightNumber() {
            return this.flightNumber;
        }

        @NotNull
        public final String getCarrier() {
            return this.carrier;
        }

        public final long getBookingId() {
            return this.bookingId;
        }

        @NotNull
        public final BookingStatus getStatus() {
            return this.status;
        }
    }

    /**
     * Holds the same FlightDetailsInfo type as FlightDetailsLoaded; instanceof checks distinguish
     * the two.
     */
    @StabilityInferred(parameters = 1)
    final class FlightDetailsState implements FlightState {
        @NotNull
        public final FlightDetailsInfo details;

        public FlightDetailsState(@NotNull FlightDetailsInfo details) {
            this.details = details;
        }

        @NotNull
        public final FlightDetailsInfo getDetails() {
            return this.details;
        }
    }

    /**
     * timeMillis comes first and is always set, ticketId may be null, and number is required.
     */
    @StabilityInferred(parameters = 1)
    final class TicketNumber implements FlightState {
        public final long timeMillis;
        @Nullable
        public final Long ticketId;
        @NotNull
        public final String number;

        public TicketNumber(long timeMillis, @Nullable Long ticketId, @NotNull String number) {
            this.timeMillis = timeMillis;
            this.ticketId = ticketId;
            this.number = number;
        }

        @Nullable
        public final Long getTicketId() {
            return this.ticketId;
        }

        @NotNull
        public final String getNumber() {
            return this.number;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }
    }

    /**
     * Same single non-null String shape as TextMessage at the end of this interface, kept as a
     * distinct class.
     */
    @StabilityInferred(parameters = 1)
    final class Notice implements FlightState {
        @NotNull
        public final String text;

        public Notice(@NotNull String text) {
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }
    }

    /**
     * Takes the time before the label, while LabelTimestamp and LabelWithTime take the label
     * first, so code switching between these classes must reorder the arguments.
     */
    @StabilityInferred(parameters = 1)
    final class StampedLabel implements FlightState {
        public final long timeMillis;
        @NotNull
        public final String label;

        public StampedLabel(long timeMillis, @NotNull String label) {
            this.timeMillis = timeMillis;
            this.label = label;
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }
    }

    /**
     * Same fields and argument order as LabelWithTime; only the class distinguishes them.
     */
    @StabilityInferred(parameters = 1)
    final class LabelTimestamp implements FlightState {
        @NotNull
        public final String label;
        public final long timeMillis;

        public LabelTimestamp(@NotNull String label, long timeMillis) {
            this.label = label;
            this.timeMillis = timeMillis;
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }
    }

    @StabilityInferred(parameters = 1)
    final class LabelWithTime implements FlightState {
        @NotNull
        public final String label;
        public final long timeMillis;

        public LabelWithTime(@NotNull String label, long timeMillis) {
            this.label = label;
            this.timeMillis = timeMillis;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }
    }

    /**
     * Hidden, Shown, Stopped, Cleared, Dismissed and Closed carry no data, so their meaning comes
     * entirely from their class; match them with instanceof.
     */
    @StabilityInferred(parameters = 1)
    final class Hidden implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Shown implements FlightState {
    }

    @StabilityInferred(parameters = 0)
    final class Stopped implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Cleared implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Dismissed implements FlightState {
    }

    @StabilityInferred(parameters = 1)
    final class Closed implements FlightState {
    }

    /**
     * Holds a single required url String, stored as passed without parsing.
     */
    @StabilityInferred(parameters = 1)
    final class Url implements FlightState {
        @NotNull
        public final String url;

        public Url(@NotNull String url) {
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * A single long stored without any range check.
     */
    @StabilityInferred(parameters = 1)
    final class Timestamp implements FlightState {
        public final long timeMillis;

        public Timestamp(long timeMillis) {
            this.timeMillis = timeMillis;
        }

        public final long getTimeMillis() {
            return this.timeMillis;
        }
    }

    /**
     * first and second are both Strings, so their meaning depends on call sites keeping the
     * argument order.
     */
    @StabilityInferred(parameters = 1)
    final class TextPair implements FlightState {
        @NotNull
        public final String first;
        @NotNull
        public final String second;

        public TextPair(@NotNull String first, @NotNull String second) {
            this.first = first;
            this.second = second;
        }

        @NotNull
        public final String getSecond() {
            return this.second;
        }

        @NotNull
        public final String getFirst() {
            return this.first;
        }
    }

    @StabilityInferred(parameters = 1)
    final class Value implements FlightState {
        @NotNull
        public final String value;

        public Value(@NotNull String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Wraps a plain message String, unlike Failure, which keeps the Throwable.
     */
    @StabilityInferred(parameters = 1)
    final class ErrorMessage implements FlightState {
        @NotNull
        public final String message;

        public ErrorMessage(@NotNull String message) {
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Stores the long as given; no sign or range check is made.
     */
    @StabilityInferred(parameters = 1)
    final class Duration implements FlightState {
        public final long durationMillis;

        public Duration(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public final long getDurationMillis() {
            return this.durationMillis;
        }
    }

    @StabilityInferred(parameters = 1)
    final class Token implements FlightState {
        @NotNull
        public final String token;

        public Token(@NotNull String token) {
            this.token = token;
        }

        @NotNull
        public final String getToken() {
            return this.token;
        }
    }

    /**
     * Exposes its LocationState only through the public final field, since no getter is declared.
     */
    @StabilityInferred(parameters = 1)
    final class LocationWrapper implements FlightState {
        @NotNull
        public final LocationState state;

        public LocationWrapper(@NotNull LocationState state) {
            this.state = state;
        }
    }

    @StabilityInferred(parameters = 1)
    final class Dimensions implements FlightState {
        public final float getWidth() {
            throw null;
        }

        public final float getHeight() {
            throw null;
        }
    }

    /**
     * Same single-String shape as Notice, kept as a separate class.
     */
    @StabilityInferred(parameters = 1)
    final class TextMessage implements FlightState {
        @NotNull
        public final String text;

        public TextMessage(@NotNull String text) {
            this.text = text;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }
    }
}
