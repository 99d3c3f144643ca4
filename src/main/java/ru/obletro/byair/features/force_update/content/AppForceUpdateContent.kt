/*
 * Shows a blocking update screen with an image, a title, a centred body text and one button, all
 * stacked in the middle of the column. The button's label and enabled flag come from the state,
 * and a click only sends StartUpdate to the caller. Back presses go to a handler that returns true
 * for every press.
 */
package ru.obletro.byair.features.force_update.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AppForceUpdateViewState
import ru.obletro.byair.features.force_update.data.AppForceUpdateViewOutEvent
import unnamed.DividerSpacer
import unnamed.DividerSpacer2
import unnamed.LocalBackPressOwner
import unnamed.backgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
internal fun AppForceUpdateContent(
    state: AppForceUpdateViewState,
    onViewEvent: (AppForceUpdateViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val backPressOwner = LocalBackPressOwner.current
    // The handler ignores its input and always returns true, whatever state the screen is in.
    backPressOwner.rememberBackPressHandler { true }
    // Modifiers apply in order, so the background is drawn before the padding and also fills the
    // padded side strips.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .padding(horizontal = LocalDimens.current.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative. Crop scales it to fill the
        // 250dp square and clips what overflows.
        Image(
            painter = painterResource(R.drawable.img_force_update),
            contentDescription = null,
            modifier = Modifier.size(250.dp),
            contentScale = ContentScale.Crop
        )
        DividerSpacer2(Modifier)
        // The title and body use string resources looked up by numeric id, so they change with the
        // app's locale.
        Text(
            text = stringResource(2131951795),
            color = primaryTextColor(),
            style = LocalTypography.current.title
        )
        DividerSpacer(Modifier)
        Text(
            text = stringResource(2131951794),
            color = secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body
        )
        Spacer(Modifier.height(LocalDimens.current.verticalSpacing))
        // This composable keeps no button state of its own. The text and enabled flag are read
        // fresh from state on each recomposition, and a disabled button cannot send StartUpdate.
        AppButtonMedium(
            text = state.buttonState.text,
            onClick = {
                onViewEvent(AppForceUpdateViewOutEvent.StartUpdate)
            },
            enabled = state.buttonState.isEnabled,
        )
    }
}
