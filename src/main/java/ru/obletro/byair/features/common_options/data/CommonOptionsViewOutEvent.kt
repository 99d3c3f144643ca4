package ru.obletro.byair.features.common_options.data

/**
 * What the options sheet reports: an option picked by its id, or the sheet dismissed.
 */
sealed interface CommonOptionsViewOutEvent {

    class OptionSelected(val optionId: String) : CommonOptionsViewOutEvent

    data object Dismiss : CommonOptionsViewOutEvent
}
