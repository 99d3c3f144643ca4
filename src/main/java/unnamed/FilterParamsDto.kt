/*
 * Holds four nullable fields filled by kotlinx.serialization and turns them into a
 * FriendNotificationsInfo, replacing each null with a fixed default.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
internal class FilterParamsDto : ValueSource3<FriendNotificationsInfo> {
    val query: String?

    val directOnly: Boolean?

    val refundable: Boolean?

    val flexible: Boolean?

    constructor(
        junk: Int,
        query: String?,
        directOnly: Boolean?,
        refundable: Boolean?,
        flexible: Boolean?
    ) {
        // Each low bit of junk marks one field as present, and all four are required (mask 15);
        // junk 7, for instance, leaves bit 8 unset and ends in the missing-field error.
        if (15 != (junk and 15)) {
            SerializationUtils.throwMissingFields(junk, 15, FriendNotificationsResponseSerializer.descriptor)
            throw NullPointerException()
        }
        this.query = query
        this.directOnly = directOnly
        this.refundable = refundable
        this.flexible = flexible
    }

    override fun provideValue(): FriendNotificationsInfo {
        // A null query is parsed as an empty string.
        var notificationType: AlertSettings.AlertLevel = AlertSettings.AlertLevel.Companion.parse(`query` ?: "")
        // A null directOnly or refundable counts as false, while a null flexible, on the line
        // below, defaults to true.
        var newFlightsPushEnabled: Boolean = `directOnly` == true
        var liveUpdatesEnabled: Boolean = `refundable` == true
        var showInWidget: Boolean = `flexible` ?: true
        return FriendNotificationsInfo(`notificationType`, newFlightsPushEnabled, liveUpdatesEnabled, showInWidget)
    }

    companion object
}
