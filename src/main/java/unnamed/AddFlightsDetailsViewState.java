/*
 * Immutable view state for a flight-details form. It holds the toolbar, two text input states, the
 * seat position, seat class, purpose and loading state, plus the paste and save flags. Value
 * semantics come from equals, hashCode and toString, which compare, mix and print the stored
 * fields.
 */
package unnamed;

public final class AddFlightsDetailsViewState implements ViewState {
    public final ToolbarState toolbar;
    public final ScreenState2 seatNumberInput;
    public final ScreenState2 bookingNumberInput;
    public final SeatType seatNumberPosition;
    public final boolean pasteEnabled;
    public final SeatClassState seatClass;
    public final boolean saveEnabled;
    public final FlightPurposeState purpose;
    public final ColorScheme loadingState;

    public AddFlightsDetailsViewState(final ToolbarState toolbar, final ScreenState2 seatNumberInput, final ScreenState2 bookingNumberInput, final SeatType seatNumberPosition, final boolean pasteEnabled, final SeatClassState seatClass, final boolean saveEnabled, final FlightPurposeState purpose, final ColorScheme loadingState) 
    {
        super();
        this.toolbar = toolbar;
        this.seatNumberInput = seatNumberInput;
        this.bookingNumberInput = bookingNumberInput;
        this.seatNumberPosition = seatNumberPosition;
        this.pasteEnabled = pasteEnabled;
        this.seatClass = seatClass;
        this.saveEnabled = saveEnabled;
        this.purpose = purpose;
        this.loadingState = loadingState;
    }

    @Override
    public final ColorScheme getLoadingState() {
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AddFlightsDetailsViewState) {
                final AddFlightsDetailsViewState toolbar2 = (AddFlightsDetailsViewState) o;
                // Object fields are compared with equals. The enum seat position is compared by
                // identity, and the two flags by value. Every object field must be non-null,
                // because equals is called on this side's field.
                if (this.toolbar.equals(toolbar2.toolbar) && this.seatNumberInput.equals(toolbar2.seatNumberInput) && this.bookingNumberInput.equals(toolbar2.bookingNumberInput) && this.seatNumberPosition == toolbar2.seatNumberPosition && this.pasteEnabled == toolbar2.pasteEnabled && this.seatClass.equals(toolbar2.seatClass) && this.saveEnabled == toolbar2.saveEnabled && this.purpose.equals(toolbar2.purpose) && this.loadingState.equals(toolbar2.loadingState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the usual 31-multiplier style: each step adds one field's hash to
        // the running value and multiplies by 31.
        int hash = this.toolbar.hashCode() * 31;
        hash = (this.seatNumberInput.hashCode() + hash) * 31;
        hash = (this.bookingNumberInput.hashCode() + hash) * 31;
        // ValueHelpers.combineHashBoolean gets the running value, 31 and a flag. It is called
        // twice here, first with a constant false and then with pasteEnabled.
        hash = ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean((this.seatNumberPosition.hashCode() + hash) * 31, 31, false), 31, this.pasteEnabled);
        // seatClass contributes the hash of its items list, not of the whole object, before
        // saveEnabled is mixed in.
        hash = ValueHelpers.combineHashBoolean((this.seatClass.items.hashCode() + hash) * 31, 31, this.saveEnabled);
        // purpose likewise contributes only its items hash. loadingState is then added last
        // without a further multiply.
        hash = (this.purpose.items.hashCode() + hash) * 31;
        return this.loadingState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, plus an isSaveEnabled entry that is
        // always printed as false.
        return "AddFlightsDetailsViewState(toolbar=" +
                this.toolbar + ", seatNumberInput=" +
                this.seatNumberInput + ", bookingNumberInput=" +
                this.bookingNumberInput + ", seatNumberPosition=" +
                this.seatNumberPosition + ", isSaveEnabled=" +
                false + ", pasteEnabled=" +
                this.pasteEnabled + ", seatClass=" +
                this.seatClass + ", saveEnabled=" +
                this.saveEnabled + ", purpose=" +
                this.purpose + ", loadingState=" +
                this.loadingState + ")";
    }
}
