/*
 * Serializable payload that becomes a FlightInfo through provideValue, putting defaults in place
 * of missing fields. The two nested payloads each build an AlertSettings from a label parsed by
 * NotificationsTypeSerializer and their enabled flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class ProfilePayload(
    private val startMillis: Long?,
    private val endMillis: Long?,
    private val enabled: Boolean?,
    private val name: NamePayload?,
    private val filter: FilterPayload?,
) : ValueSource<FlightInfo> {
    /**
     * Missing times become 0 before ReminderOption.from, a missing enabled becomes false, and a
     * missing nested payload becomes a default AlertSettings.
     */
    override fun provideValue(): FlightInfo =
        FlightInfo(
            startNotificationTime = ReminderOption.from(startMillis ?: 0),
            endNotificationTime = ReminderOption.from(endMillis ?: 0),
            enabled = enabled ?: false,
            newReservationsNotificationSettings = name?.provideValue() ?: AlertSettings(),
            filterNotificationSettings = filter?.provideValue() ?: AlertSettings()
        )

    @Serializable
    class NamePayload(
        private val enabled: Boolean,
        private val label: String?,
    ) : ValueSource<AlertSettings> {
        override fun provideValue(): AlertSettings =
            AlertSettings(
                type = NotificationsTypeSerializer.parse(label ?: ""),
                enabled = enabled
            )
    }

    @Serializable
    class FilterPayload(
        private val label: String?,
        private val enabled: Boolean,
        private val strict: Boolean?,
    ) : ValueSource<AlertSettings> {
        override fun provideValue(): AlertSettings =
            AlertSettings(
                type = NotificationsTypeSerializer.parse(label ?: ""),
                enabled = enabled,
                strict = strict ?: true
            )
    }
}
