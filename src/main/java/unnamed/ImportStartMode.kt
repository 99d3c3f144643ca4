package unnamed

/**
 * Why a calendar import starts: a scheduled start takes the import's place in the schedule.
 */
enum class ImportStartMode {
    Scheduled,
}
