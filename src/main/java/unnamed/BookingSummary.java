package unnamed;

import java.time.LocalDate;

/**
 * Immutable summary of a booking: id, type, code, title, date and category.
 */
public final class BookingSummary {
    public final long id;
    public final FlightSerializersCompanion type;
    public final String code;
    public final String title;
    public final LocalDate date;
    public final BookingCategory category;

    public BookingSummary(long id, FlightSerializersCompanion type, String code, String title, LocalDate date, BookingCategory category) {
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
    public final FlightSerializersCompanion getType() {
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
    public final BookingCategory getCategory() {
        return this.category;
    }
}
