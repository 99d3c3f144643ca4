package unnamed

import ru.obletro.byair.features.flight_trip.details.TripDetailsAction

/**
 * What the trip details store takes from its view model: the view's events, the new name that the
 * edit-name screen answered and the purpose id that the purpose picker answered.
 */
interface TripDetailsInEvent {

    interface View : TripDetailsInEvent {
        class SelectSegment(val segmentIndex: Int) : View

        /** The back icon or a system back press. */
        object Back : View

        /** The purpose card. */
        object PurposeClicked : View

        /** The share icon or the share row. */
        object Share : View

        /** The footer's delete row. */
        object Delete : View

        /** The report-an-issue button. */
        object Report : View

        /**
         * A tap that this build's store has no answer for (bookmark, unlock, a layover card).
         */
        class Unanswered(val action: TripDetailsAction) : View
    }

    class EditName(val name: String) : TripDetailsInEvent

    class SelectPurpose(val purposeId: String) : TripDetailsInEvent
}
