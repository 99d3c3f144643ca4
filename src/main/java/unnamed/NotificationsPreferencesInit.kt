package unnamed

/**
 * Where the notifications preferences were opened from (the my flights tab opens a flight's
 * preferences from its quick actions, the flight page from its own, the notifications screen of
 * the settings tab the user's own).
 */
sealed interface NotificationsPreferencesInit {

    enum class From {
        QuickActions,
        FlightPage,
        Settings,
    }
}
