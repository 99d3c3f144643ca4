/*
 * Lists five banner kinds as enum constants, with an empty constructor.
 */
package unnamed;

public enum AppBanner {
    LiveUpdatesNotifications,
    LiveUpdatesAlarms,
    CalendarWriteAccess,
    ProfileReferral,
    ProfileConnections;

    AppBanner() {
    }
}
