package unnamed

/**
 * The onboarding view model's next-click signal. No file reads it (nothing listens), so it is
 * dropped.
 */
class EventHolder {
    suspend fun emit() = Unit
}
