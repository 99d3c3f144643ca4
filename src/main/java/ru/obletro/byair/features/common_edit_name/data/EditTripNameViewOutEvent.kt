package ru.obletro.byair.features.common_edit_name.data

/**
 * What the edit-name dialog reports: the text typed, its main button, its cancel button, or the
 * dialog dismissed (back press or a tap outside).
 */
sealed interface EditTripNameViewOutEvent {

    class TextChanged(val text: String) : EditTripNameViewOutEvent

    data object Submit : EditTripNameViewOutEvent

    data object Cancel : EditTripNameViewOutEvent

    data object Dismiss : EditTripNameViewOutEvent
}
