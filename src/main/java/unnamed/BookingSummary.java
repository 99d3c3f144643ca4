package unnamed;

import java.time.LocalDate;

import ru.obletro.domain.flights.FlightBookingDetailsInfo;

/**
 * Immutable summary of a booking: id, type, code, title, date and category. The add flight details
 * store reads its route's params through it: the flight's id, its booking details (type), the
 * departure (code) and arrival (title) IATA codes, the flight's date and where the form was opened
 * from (category).
 */
public final class BookingSummary {
    public final long id;
    public final FlightBookingDetailsInfo type;
    public final String code;
    public final String title;
    public final LocalDate date;
    public final AddFlightDetailsSource.From category;

    public BookingSummary(long id, FlightBookingDetailsInfo type, String code, String title, LocalDate date, AddFlightDetailsSource.From category) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.title = title;
        this.date = date;
        this.category = category;
    }
    public final String getTitle() {
        return this.title;
    }
    public final FlightBookingDetailsInfo getType() {
        return this.type;
    }
    public final LocalDate getDate() {
        return this.date;
    }
    public final String getCode() {
        return this.code;
    }
    public final long getId() {
        return this.id;
    }
    public final AddFlightDetailsSource.From getCategory() {
        return this.category;
    }
}
