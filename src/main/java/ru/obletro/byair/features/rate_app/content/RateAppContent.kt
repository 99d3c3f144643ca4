package ru.obletro.byair.features.rate_app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norraren.android.R
import ru.obletro.byair.features.rate_app.data.RateAppViewOutEvent
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.RateAppState
import unnamed.primaryTextColor

/**
 * The rate-app sheet: its title, picture and text, over a row of two equal buttons, later and
 * rate. The buttons go out as LaterClicked and RateClicked.
 */
@Composable
fun RateAppContent(
    state: RateAppState,
    onEvent: (RateAppViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val padding = LocalDimens.current.horizontalPadding
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.rate_app_title),
            color = primaryTextColor(),
            style = LocalTypography.current.title,
        )
        Spacer(Modifier.height(LocalDimens.current.large))
        Image(painter = painterResource(R.drawable.img_rate_app), contentDescription = null)
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.rate_app_text),
            color = primaryTextColor(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        Spacer(Modifier.height(LocalDimens.current.large))
        Row(modifier = Modifier.fillMaxWidth()) {
            AppButtonMedium(
                text = state.noAction.text,
                onClick = { onEvent(RateAppViewOutEvent.LaterClicked()) },
                modifier = Modifier.weight(1f),
                theme = secondaryAppButtonTheme(),
            )
            Spacer(Modifier.width(LocalDimens.current.large))
            AppButtonMedium(
                text = state.yesAction.text,
                onClick = { onEvent(RateAppViewOutEvent.RateClicked()) },
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(Modifier.height(LocalDimens.current.large))
    }
}
