package unnamed

/**
 * Where the notifications preferences were opened from (the my flights tab opens a flight's
 * preferences from its quick actions).
 */
sealed interface NotificationsPreferencesInit {

    enum class From {
        QuickActions,
    }
}
