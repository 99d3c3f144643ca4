/*
 * Holds the display texts, optional price and tag, and image for one ground-access option.
 */
package unnamed

data class AirportTransportItemState(
    val title: ReminderUi,
    val description: ReminderUi?,
    val price: ReminderUi?,
    val tag: TransportTag?,
    val image: DataSource,
    val item: AirportInfo2.GroundAccessOption,
)
