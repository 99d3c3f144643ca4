/*
 * Enumerates slide types, and fromType maps lowercase keys onto them; parcel code uses the
 * constant names instead.
 */
package ru.obletro.domain.subscriptions

enum class AvailablePackageSlideType {
    RealtimeUpdates,
    CheckIn,
    ShareWithFamily,
    AppIcons,
    Layovers,
    FlightHistory,
    AcrossDevices,
    FindMyPlane,
    WearOS,
    QuickScan,
    TravelDocs,
    CalendarSync,
    FlightTimeTable,
    AiIntegration,
    InFlightUpdates;

    companion object {
        /**
         * Keys must match exactly, so a difference in case or spelling gives null. Some keys
         * differ from the constant names: "aircrafts" gives FindMyPlane and "sync" gives
         * CalendarSync.
         */
        fun fromType(type: String): AvailablePackageSlideType? {
            // Unknown keys return null rather than throwing, so the caller decides what to do with
            // them.
            return when (type) {
                "realtime_updates" -> RealtimeUpdates
                "check_in" -> CheckIn
                "share_with_family" -> ShareWithFamily
                "app_icons" -> AppIcons
                "layovers" -> Layovers
                "flight_history" -> FlightHistory
                "accross_devices" -> AcrossDevices
                "aircrafts" -> FindMyPlane
                "wear_os" -> WearOS
                "quick_scan" -> QuickScan
                "travel_docs" -> TravelDocs
                "sync" -> CalendarSync
                "flight_timetable" -> FlightTimeTable
                "ai_integration" -> AiIntegration
                "in_flight_updates" -> InFlightUpdates
                else -> null
            }
        }
    }
}
