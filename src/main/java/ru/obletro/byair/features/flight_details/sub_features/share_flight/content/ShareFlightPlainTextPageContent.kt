/*
 * Shows a centered card with the share text and a copy button. The card reads its text and button
 * label from the live-tracking state. Tapping the button gives a short haptic tick and then calls
 * the copy callback.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import ru.obletro.uikit.bodyFont
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.button.secondaryUiButtonColors
import ru.obletro.uikit.theme.impl.localColors as LocalColors
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography

import unnamed.BackgroundColorProvider
import unnamed.DividerSpacer
import unnamed.TextColorProvider
import unnamed.cardStyle

@Composable
internal fun ShareFlightPlainTextPageContent(
    state: ShareFlightContainer.LiveTrackingContent.State,
    onCopyClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The haptic handle is read here, while the composable runs, because a composition local
    // cannot be read from inside the onClick lambda, which runs outside composition.
    val hapticFeedback = LocalHapticFeedback.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Modifier order sets the layout. The outer horizontal padding comes before cardStyle and
        // background, so the card is inset from the screen edges. The content padding comes after
        // the background, so the card colour also fills the space around the text and button.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalDimens.horizontalPadding)
                .fillMaxWidth()
                .cardStyle()
                .background(BackgroundColorProvider.color())
                .padding(LocalDimens.contentPadding)
        ) {
            Text(
                text = state.text.stringText(),
                color = TextColorProvider.color(),
                style = LocalTypography.body3.copy(fontFamily = bodyFont)
            )

            DividerSpacer(Modifier)

            // The secondary button theme is reused, but its enabled text colour is replaced with
            // the on-background colour. The haptic call runs before onCopyClicked, so the feedback
            // fires even if the callback moves away from this screen.
            AppButtonMedium(
                text = state.buttonState.text,
                theme = secondaryAppButtonTheme(secondaryUiButtonColors().copy(
                    enabledTextColor = SolidColor(LocalColors.text.onBackground)
                )),
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onCopyClicked()
                }
            )
        }
    }
}
