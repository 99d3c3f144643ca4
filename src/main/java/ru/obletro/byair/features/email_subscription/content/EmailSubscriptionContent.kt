package ru.obletro.byair.features.email_subscription.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.norraren.android.R
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AuthState
import unnamed.NewsletterState
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * The newsletter prompt: title, picture, the email field and the subscribe button. The field's
 * changes and clearing go out as EmailInput, the button as Done.
 */
@Composable
internal fun EmailSubscriptionContent(
    state: NewsletterState,
    viewEvent: (AuthState) -> Unit,
) {
    val padding = LocalDimens.current.horizontalPadding
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.newsletter_subscribe_title),
            modifier = Modifier.padding(horizontal = padding).align(Alignment.CenterHorizontally),
            color = primaryTextColor(),
            style = LocalTypography.current.title,
        )
        Spacer(Modifier.height(LocalDimens.current.large))
        Image(
            painter = painterResource(R.drawable.img_email_subscription),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.newsletter_subscribe_subtitle),
            modifier = Modifier.padding(horizontal = padding).align(Alignment.CenterHorizontally),
            color = primaryTextColor(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        Spacer(Modifier.height(LocalDimens.current.large))
        AppInput(
            state = state.email,
            onTextChanged = { viewEvent(AuthState.EmailInput(it)) },
            onClearTextClicked = { viewEvent(AuthState.EmailInput("")) },
            modifier = Modifier.padding(horizontal = padding).fillMaxWidth(),
            options = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        )
        Spacer(Modifier.height(padding))
        AppButtonMedium(
            text = state.subscribeButton.text,
            onClick = { viewEvent(AuthState.Done()) },
            modifier = Modifier.padding(horizontal = padding).fillMaxWidth(),
            enabled = state.subscribeButton.isEnabled && !state.subscribeButton.isLoading,
        )
        Spacer(Modifier.height(padding))
        Text(
            text = stringResource(R.string.newsletter_subscribe_footer_text),
            modifier = Modifier.padding(horizontal = padding).align(Alignment.CenterHorizontally),
            color = secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.footnote,
        )
        Spacer(Modifier.height(LocalDimens.current.large))
    }
}
