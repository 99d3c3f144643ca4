package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends DepartureTimeClick(true), not DepartureDateClick, despite sharing the panel naming with
 * PanelTrueAction.
 */
class PanelTrueActionB(
  private val action: (AddManualFlightViewEvent) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    action(AddManualFlightViewEvent.DepartureTimeClick(true))
  }
}
