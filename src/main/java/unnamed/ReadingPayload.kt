/*
 * A serializable payload that forwards provideValue to source and converts its schedule fields
 * into a UserEmailConnectionInfo request.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReadingPayload(
    val source: AccountDto,
    val startHour: Int?,
    val endHour: Int?,
    val dayNames: List<ScheduleDay>,
    val schedule: SerialPayload?,
    val override: OverrideWindow? = null,
    val limit: Int? = null
) : ValueSource3 {
    override fun provideValue(): Any? = source.provideValue()

    fun toRequest(): UserEmailConnectionInfo? {
        // Without a schedule no request is built. Missing start or end hours default to 0.
        val schedule = schedule ?: return null
        val request = UserEmailsListImportStatusInfo(
            startHour = startHour ?: 0,
            endHour = endHour ?: 0,
            days = dayNames.classBody(),
            chunking = UserEmailsListImportStatusInfo.AccountLimit(
                connectionId = schedule.primaryValue,
                mailboxes = schedule.secondaryValue,
                limit = schedule.tertiaryValue,
                run = schedule.enabled
            ),
            finishscan = override?.let {
                // When override is absent, a FinishScan with synchronized false and cellno 0 is
                // sent instead, so finishscan is always set.
                UserEmailsListImportStatusInfo.FinishScan(
                    synchronized = it.show,
                    cellno = it.flightRelatedEmailsCount
                )
            } ?: UserEmailsListImportStatusInfo.FinishScan(synchronized = false, cellno = 0)
        )
        return UserEmailConnectionInfo(request = request, limit = limit)
    }
}
