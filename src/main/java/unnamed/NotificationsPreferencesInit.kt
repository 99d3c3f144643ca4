package unnamed

/**
 * Where the notifications preferences were opened from (the my flights tab opens a flight's
 * preferences from its quick actions, the flight page from its own).
 */
sealed interface NotificationsPreferencesInit {

    enum class From {
        QuickActions,
        FlightPage,
    }
}
