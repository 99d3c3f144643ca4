package unnamed

/**
 * What the trip details store takes from its view model: the view's events, the new name that the
 * edit-name screen answered and the purpose id that the purpose picker answered.
 */
interface TripDetailsInEvent {

    interface View : TripDetailsInEvent {
        class SelectSegment(val segmentIndex: Int) : View
    }

    class EditName(val name: String) : TripDetailsInEvent

    class SelectPurpose(val purposeId: String) : TripDetailsInEvent
}
