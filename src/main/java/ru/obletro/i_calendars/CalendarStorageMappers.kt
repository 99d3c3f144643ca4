/*
 * Converts calendar domain models to and from the storage DTOs and back. Export calendars copy
 * their four fields across unchanged. Import calendars need encoding: the Provider type becomes a
 * type string plus an optional label, status becomes a string, and purpose goes through its type
 * value. Reading is lenient: an unknown provider string becomes Other, and any status other than
 * the unavailable string becomes Active.
 */
package ru.obletro.i_calendars

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.storage.calendars.ExportCalendarsDTO
import unnamed.ImportCalendarsDto.ImportCalendarDto as ImportCalendarDTO

/**
 * These strings are the stored form of a provider. toProviderType and toProvider must use the same
 * values, or rows already stored would read back as Other.
 */
private const val ProviderTypeLocal = "local"
private const val ProviderTypeGoogle = "google"
private const val ProviderTypeExchange = "exchange"
private const val ProviderTypeOutlook = "outlook"
private const val ProviderTypeICloud = "icloud"
private const val ProviderTypeNamed = "named"
private const val ProviderTypeOther = "other"

/**
 * Stored form of ImportCalendarInfo.Status. Only StatusUnavailable is matched when reading; any
 * other stored value is treated as active.
 */
private const val StatusActive = "active"
private const val StatusUnavailable = "unavailable"

private fun UserCalendarInfo.Provider.toProviderType(): String {
    return when (this) {
        is UserCalendarInfo.Provider.Local -> ProviderTypeLocal
        is UserCalendarInfo.Provider.Google -> ProviderTypeGoogle
        is UserCalendarInfo.Provider.Exchange -> ProviderTypeExchange
        is UserCalendarInfo.Provider.Outlook -> ProviderTypeOutlook
        is UserCalendarInfo.Provider.ICloud -> ProviderTypeICloud
        is UserCalendarInfo.Provider.Named -> ProviderTypeNamed
        is UserCalendarInfo.Provider.Other -> ProviderTypeOther
    }
}

/**
 * The label is read only for "named". A null label there gives Named(""). An unrecognised string,
 * such as "caldav", falls to Other and ignores the label.
 */
private fun String.toProvider(label: String?): UserCalendarInfo.Provider {
    return when (this) {
        ProviderTypeLocal -> UserCalendarInfo.Provider.Local
        ProviderTypeGoogle -> UserCalendarInfo.Provider.Google
        ProviderTypeExchange -> UserCalendarInfo.Provider.Exchange
        ProviderTypeOutlook -> UserCalendarInfo.Provider.Outlook
        ProviderTypeICloud -> UserCalendarInfo.Provider.ICloud
        ProviderTypeNamed -> UserCalendarInfo.Provider.Named(label.orEmpty())
        else -> UserCalendarInfo.Provider.Other
    }
}

/**
 * Plain field-by-field copy; the export DTO and model carry the same four values.
 */
fun ExportCalendarInfo.toDTO(): ExportCalendarsDTO.CalendarDTO {
    return ExportCalendarsDTO.CalendarDTO(
        id = id,
        displayName = displayName,
        accountName = accountName,
        accountType = accountType
    )
}

fun ImportCalendarInfo.toDTO(): ImportCalendarDTO {
    val providerType = providerGroup.toProviderType()
    // Only Named providers carry a label; every other provider stores a null label. Named("Work")
    // is stored as ("named", "Work").
    val providerLabel = (providerGroup as? UserCalendarInfo.Provider.Named)?.label
    val statusString = when (status) {
        ImportCalendarInfo.Status.Active -> StatusActive
        ImportCalendarInfo.Status.Unavailable -> StatusUnavailable
    }
    return ImportCalendarDTO(
        clientCalendarId = clientCalendarId,
        lastKnownTitle = lastKnownTitle,
        lastKnownColor = lastKnownColor,
        accountName = accountName,
        providerType = providerType,
        providerLabel = providerLabel,
        purpose = purpose.type,
        airlineId = airlineId,
        airlineName = airlineName,
        airlineImage = airlineImage,
        status = statusString
    )
}

/**
 * Inverse of ExportCalendarInfo.toDTO, also a direct copy.
 */
fun ExportCalendarsDTO.CalendarDTO.toExportCalendarInfo(): ExportCalendarInfo {
    return ExportCalendarInfo(
        id = id,
        displayName = displayName,
        accountName = accountName,
        accountType = accountType
    )
}

fun ImportCalendarDTO.toImportCalendarInfo(): ImportCalendarInfo {
    val group = providerType.toProvider(providerLabel)
    // Only an exact "unavailable" maps to Unavailable. Null, empty or unknown strings give Active.
    val calendarStatus = when (status) {
        StatusUnavailable -> ImportCalendarInfo.Status.Unavailable
        else -> ImportCalendarInfo.Status.Active
    }
    return ImportCalendarInfo(
        clientCalendarId = clientCalendarId,
        lastKnownTitle = lastKnownTitle,
        lastKnownColor = lastKnownColor,
        accountName = accountName,
        providerGroup = group,
        purpose = ImportCalendarInfo.Purpose.fromType(purpose),
        airlineId = airlineId,
        airlineName = airlineName,
        airlineImage = airlineImage,
        status = calendarStatus
    )
}
