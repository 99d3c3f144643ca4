/*
 * Sealed set of settings events. Only NameChanged carries data, the new name, and every other
 * event is a plain marker class with no fields.
 */
package unnamed

sealed interface SettingsEvent3 {
    class Opened : SettingsEvent3
    class Retried : SettingsEvent3
    class Refreshed : SettingsEvent3
    class NameChanged(val name: String) : SettingsEvent3
    class Saved : SettingsEvent3
    class Dismissed : SettingsEvent3
    class Selected : SettingsEvent3
    class Confirmed : SettingsEvent3
    class Cleared : SettingsEvent3
    class Cancelled : SettingsEvent3
}
