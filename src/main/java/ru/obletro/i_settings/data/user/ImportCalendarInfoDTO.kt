package ru.obletro.i_settings.data.user

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * The stored calendar import settings; the last sync time is kept as ISO text.
 */
@Serializable
data class ImportCalendarInfoDTO(
    val enabled: Boolean = false,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val lastSyncTime: ZonedDateTime? = null,
)
