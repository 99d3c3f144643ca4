/*
 * Groups notification, power-saving and alarm settings; only notifications is required.
 */
package unnamed

internal data class SystemSettings(
    val notifications: ListItem,
    val powerSaving: ListItem?,
    val alarms: ListItem?
) : Marker26
