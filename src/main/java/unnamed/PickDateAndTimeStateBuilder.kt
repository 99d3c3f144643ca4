package unnamed

import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute

/**
 * The picker's first state is built from the mode that its route was opened with.
 */
class PickDateAndTimeStateBuilder(val params: PickDateAndTimeRoute.PickerMode)
