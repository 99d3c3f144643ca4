package ru.obletro.byair.features.airport_tips.user_tips.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norraren.android.R
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsViewOutEvent
import unnamed.appBackgroundColor
import unnamed.textColor

/**
 * Written from its caller (UserAirportTipsContent), as the lowered empty screen of the user's tips
 * (unnamed/RequestSender.kt) draws it: the placeholder animation, the empty title and text, and the
 * button (the state's action) that opens the airport search to add a tip.
 */
@Composable
fun UserAirportTipsEmptyContent(
    state: UserAirportTipsState.Empty,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(color = appBackgroundColor()).statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onViewEvent(UserAirportTipsViewOutEvent.BackClick) }) },
        )
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.user_tips_empty_placeholder))
        LottieAnimation(
            modifier = Modifier.size(100.dp).clip(localShapes.imageShape),
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
        Spacer(modifier = Modifier.height(localDimens.placeholderSpacing))
        Text(
            modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
            text = stringResource(id = R.string.my_tips_empty_title),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = localTypography.body,
        )
        Text(
            modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
            text = stringResource(id = R.string.my_tips_empty_text),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = localTypography.body,
        )
        Spacer(modifier = Modifier.height(localDimens.placeholderSpacing))
        AppButtonSmall(
            text = state.action.text,
            onClick = { onViewEvent(UserAirportTipsViewOutEvent.EmptyActionClick) },
        )
    }
}
