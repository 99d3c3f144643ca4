/*
 * Snapshot of everything the add-flight-details screen renders: the toolbar, the seat and booking
 * number inputs, the seat position, the seat class and purpose choices, the paste and save flags,
 * and the loading state. Every property is a val, so each change means a new instance. The
 * hand-written equals, hashCode and toString give the class value semantics in the way a data
 * class would. The nested SeatClassState and FlightPurposeState each wrap an ordered ArrayList of
 * checkbox items, and they count as equal only when their items match position by position.
 */
package unnamed

import androidx.compose.runtime.Stable

import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType

/**
 * Marked stable for Compose, which relies on the equals below to decide whether a new instance
 * differs from the previous one.
 */
@Stable
internal class AddFlightsDetailsViewState(
    val toolbar: ToolbarState,
    val seatNumberInput: InputFieldState,
    val bookingNumberInput: InputFieldState,
    val seatNumberPosition: FlightBookingSeatType,
    val pasteEnabled: Boolean,
    val seatClass: SeatClassState,
    val saveEnabled: Boolean,
    val purpose: FlightPurposeState,
    val loadingState: ScreenLoadingState,
) : ViewState {

    fun currentLoadingState(): ScreenLoadingState = throw NullPointerException()

    /**
     * Identity is checked first as a cheap shortcut. Any object that is not an
     * AddFlightsDetailsViewState, null included, is unequal. Otherwise all nine constructor
     * properties must match.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is AddFlightsDetailsViewState -> false
            else ->
                toolbar == other.toolbar &&
                    seatNumberInput == other.seatNumberInput &&
                    bookingNumberInput == other.bookingNumberInput &&
                    seatNumberPosition == other.seatNumberPosition &&
                    pasteEnabled == other.pasteEnabled &&
                    seatClass == other.seatClass &&
                    saveEnabled == other.saveEnabled &&
                    purpose == other.purpose &&
                    loadingState == other.loadingState
        }

    /**
     * Folds each field into the result with the usual multiply-by-31 step, so two equal states,
     * which match on every folded field, produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        result = 31 * result + seatNumberInput.hashCode()
        result = 31 * result + bookingNumberInput.hashCode()
        result = 31 * result + seatNumberPosition.hashCode()
        // isSaveEnabled is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + pasteEnabled.hashCode()
        result = 31 * result + seatClass.hashCode()
        result = 31 * result + saveEnabled.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + loadingState.hashCode()
        return result
    }

    override fun toString(): String =
        "AddFlightsDetailsViewState(" +
            "toolbar=$toolbar, " +
            "seatNumberInput=$seatNumberInput, " +
            "bookingNumberInput=$bookingNumberInput, " +
            "seatNumberPosition=$seatNumberPosition, " +
            "isSaveEnabled=false, " +
            "pasteEnabled=$pasteEnabled, " +
            "seatClass=$seatClass, " +
            "saveEnabled=$saveEnabled, " +
            "purpose=$purpose, " +
            "loadingState=$loadingState" +
            ")"

    /**
     * Seat class options in display order. Equality depends on order, so the same items listed in
     * a different order make an unequal state.
     */
    @Stable
    internal class SeatClassState(
        val items: ArrayList<Item>,
    ) {
        @Stable
        internal class Item(
            val type: FlightBookingSeatClass,
            val state: CheckboxState,
        ) {
            /**
             * An item equals another only when both the seat class and its checkbox state match.
             */
            override fun equals(other: Any?) =
                when {
                    this === other -> true
                    other !is Item -> false
                    else ->
                        type == other.type &&
                            state == other.state
                }

            override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + state.hashCode()
                return result
            }

            override fun toString(): String = "Item(type=$type, state=$state)"
        }

        override fun equals(other: Any?) =
            when {
                this === other -> true
                other !is SeatClassState -> false
                else -> items == other.items
            }

        /**
         * Hashes the list, which combines the item hashes in order, so the hash stays consistent
         * with equals.
         */
        override fun hashCode(): Int = items.hashCode()

        override fun toString(): String = "SeatClassState(items=$items)"
    }

    @Stable
    internal class FlightPurposeState(
        val items: ArrayList<Item>,
    ) {
        /**
         * Purpose option with its checkbox state and whether to show an icon. Since showIcon takes
         * part in equals and hashCode, changing it alone yields an unequal item.
         */
        @Stable
        internal class Item(
            val type: FlightBookingPurpose,
            val state: CheckboxState,
            val showIcon: Boolean,
        ) {
            override fun equals(other: Any?) =
                when {
                    this === other -> true
                    other !is Item -> false
                    else ->
                        type == other.type &&
                            state == other.state &&
                            showIcon == other.showIcon
                }

            override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + state.hashCode()
                result = 31 * result + showIcon.hashCode()
                return result
            }

            override fun toString(): String = "Item(type=$type, state=$state, showIcon=$showIcon)"
        }

        override fun equals(other: Any?) =
            when {
                this === other -> true
                other !is FlightPurposeState -> false
                else -> items == other.items
            }

        override fun hashCode(): Int = items.hashCode()

        override fun toString(): String = "FlightPurposeState(items=$items)"
    }
}
