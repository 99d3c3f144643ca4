package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AircraftItemContainer
import unnamed.HorizontalSpacer
import unnamed.getThemeColor

// Centered disclaimer text shown at the top of the add-manual-flight form.
@Composable
private fun TopDisclaimerItem(
    item: AircraftItemContainer.TopDisclaimerItem,
    modifier: Modifier = Modifier,
) {
    HorizontalSpacer(Modifier)
    // The caller's modifier is applied only to this Text, not to the spacers around it.
    Text(
        text = item.text.stringText(),
        style = getLocalTypography().body,
        color = getThemeColor(),
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
    // A gap of the theme's item spacing after the text separates the disclaimer from whatever
    // follows it.
    Spacer(modifier = Modifier.height(getLocalDimens().itemSpacing))
}
