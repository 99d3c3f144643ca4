package unnamed;

public enum OnboardingItem {
    LiveUpdatesNotifications,
    LiveUpdatesAlarms,
    CalendarWriteAccess,
    ProfileReferral,
    ProfileConnections;

    OnboardingItem() {
    }
}
