/*
 * Wraps a SeatType as an immutable SeatHolder value and adds no behaviour of its own.
 */
package unnamed;

public final class ContextHolder implements SeatHolder {
    public final SeatType seatType;

    public ContextHolder(SeatType seatType) {
        this.seatType = seatType;
    }
}
