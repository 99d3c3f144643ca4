package unnamed

/**
 * The settings tab's action rows: sending the app's log file.
 */
enum class SettingsRowAction {
    SendLogFile,
}
