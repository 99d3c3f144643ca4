package unnamed

/**
 * The booking field that the add flight details form opens focused on.
 */
enum class BookingField {
    SeatNumber,
    BookingNumber,
}
