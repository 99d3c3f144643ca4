package ru.obletro.byair.features.common_bottom_sheet_info.data

/**
 * What the info sheet reports: its button clicked, or the sheet dismissed.
 */
sealed interface CommonBottomSheetInfoViewOutEvent {
    data object ButtonClick : CommonBottomSheetInfoViewOutEvent

    data object Dismiss : CommonBottomSheetInfoViewOutEvent
}
