package ru.obletro.byair.features.flight_details.ui.flight_list_item.base

/**
 * The baggage chip of a flight list item: the allowance text when there is one (null text shows as
 * "unknown"), or no chip.
 */
sealed interface BaggageUiModel {

    data class Available(val text: String?) : BaggageUiModel

    object None : BaggageUiModel
}
