/*
 * Maps each AirportTipStatus value (Review, Approved, Rejected) to its text colour from
 * SheetColors, and can only be called from a composable context.
 */
package ru.obletro.common_ui.airport_tip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.obletro.domain.airport.tips.AirportTipStatus

import unnamed.SheetColors

@Composable
fun AirportTipStatus.getTextColor(): Color {
    return when (this) {
        AirportTipStatus.Review -> SheetColors.reviewText
        AirportTipStatus.Approved -> SheetColors.approvedText
        AirportTipStatus.Rejected -> SheetColors.rejectedText
    }
}
