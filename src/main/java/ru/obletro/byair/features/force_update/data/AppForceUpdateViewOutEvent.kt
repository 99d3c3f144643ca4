package ru.obletro.byair.features.force_update.data

/**
 * The force-update screen's only event: its button asks to start the app update.
 */
sealed interface AppForceUpdateViewOutEvent {
    data object StartUpdate : AppForceUpdateViewOutEvent
}
