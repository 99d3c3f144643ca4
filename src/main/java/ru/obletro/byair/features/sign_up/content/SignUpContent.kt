/*
 * Renders the sign-up bottom sheet as a stateless composable. It reads button labels and enabled
 * flags from SignUpState and reports each user action upward through onViewEvent as a
 * SignUpViewEvent, so the caller owns all logic and state changes. Everything is stacked in one
 * Column in this order: drag handle, title, illustration, description, up to three auth buttons,
 * and a text link for continuing without an account.
 */
package ru.obletro.byair.features.sign_up.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.appleAuthAppButtonTheme
import ru.obletro.uikit.components.button.googleAuthAppButtonTheme
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.signUpGoogleAuthButtonColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.DividerSpacer
import unnamed.SignUpState
import unnamed.SignUpViewEvent
import unnamed.backgroundColor
import unnamed.drawSpacer
import unnamed.textColor
import unnamed.withContainer

@Composable
fun SignUpContent(
    state: SignUpState,
    onViewEvent: (SignUpViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Closing the sheet through AppBottomSheet's close callback is turned into OnDismiss; the
    // sheet only reports the close, and the caller decides what happens next. The status bar
    // padding keeps the sheet below the system bar.
    AppBottomSheet(
        onCloseEvent = { onViewEvent(SignUpViewEvent.OnDismiss) },
        modifier = modifier.statusBarsPadding(),
        containerColor = backgroundColor(),
    ) { hideRequest ->
        Column(
            modifier = modifier
                .background(backgroundColor())
                .navigationBarsPadding(),
        ) {
            DividerSpacer()
            // The handle is centered on its own and framed by a DividerSpacer on each side.
            BottomSheetDrag(modifier = Modifier.align(Alignment.CenterHorizontally))
            DividerSpacer()
            Text(
                text = stringResource(id = R.string.create_an_account),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = localDimens.padding),
                color = textColor(),
                style = localTypography.h2,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(localDimens.spacing))
            // weight(1f) gives the image only the height left over after every fixed-height item,
            // and heightIn caps it at 450.dp. ContentScale.Fit keeps the aspect ratio, so on a
            // short screen the picture shrinks instead of pushing the buttons down. For example,
            // if 300dp are left the image gets 300dp, and if 600dp are left it stops at 450dp.
            Image(
                painter = painterResource(R.drawable.img_sign_up),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(max = 450.dp)
                    .padding(horizontal = localDimens.padding)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(localDimens.spacing))
            Text(
                text = stringResource(id = R.string.string_sign_up_text),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = localDimens.padding),
                color = textColor(),
                textAlign = TextAlign.Center,
                style = localTypography.body,
            )
            Spacer(modifier = Modifier.height(localDimens.spacing))

            // The Google button is always shown. Its label and enabled flag come from state, so a
            // disabled button still renders but sends no click event.
            AppButtonMedium(
                text = state.signInWithGoogleState.text,
                enabled = state.signInWithGoogleState.isEnabled,
                theme = googleAuthAppButtonTheme(signUpGoogleAuthButtonColors()),
                modifier = Modifier.padding(horizontal = localDimens.padding),
                onClick = { onViewEvent(SignUpViewEvent.OnSignInWithGoogleClick) }
            )
            // The Apple button is optional. When its state is null, both the button and the spacer
            // before it are skipped, so no empty gap is left.
            if (state.signInWithAppleState != null) {
                Spacer(modifier = Modifier.height(localDimens.padding))
                AppButtonMedium(
                    text = state.signInWithAppleState.text,
                    enabled = state.signInWithAppleState.isEnabled,
                    theme = appleAuthAppButtonTheme(),
                    modifier = Modifier.padding(horizontal = localDimens.padding),
                    onClick = { onViewEvent(SignUpViewEvent.OnSignInWithAppleClick) }
                )
            }
            // The primary auth button uses the same rule: a null state drops both the button and
            // its spacer.
            if (state.primaryAuthState != null) {
                Spacer(modifier = Modifier.height(localDimens.padding))
                AppButtonMedium(
                    text = state.primaryAuthState.text,
                    enabled = state.primaryAuthState.isEnabled,
                    theme = primaryAppButtonTheme(),
                    modifier = Modifier.padding(horizontal = localDimens.padding),
                    onClick = { onViewEvent(SignUpViewEvent.OnPrimaryAuthClick) }
                )
            }

            Spacer(modifier = Modifier.drawSpacer())
            // Modifier order matters here. The first padding lies outside the clickable area. The
            // padding after clickableWithRipple enlarges the touch target and ripple around the
            // text. A tap sends OnLinkedClick.
            Text(
                text = stringResource(id = R.string.string_continue_without_an_account),
                modifier = Modifier
                    .padding(horizontal = localDimens.padding)
                    .align(Alignment.CenterHorizontally)
                    .withContainer()
                    .clickableWithRipple { onViewEvent(SignUpViewEvent.OnLinkedClick) }
                    .padding(vertical = localDimens.marginItems, horizontal = localDimens.padding8),
                style = localTypography.link,
                textAlign = TextAlign.Center,
                color = textColor(),
                textDecoration = TextDecoration.Underline,
            )
            // This fixed margin sits below the link and inside the Column's navigation bar
            // padding.
            Spacer(modifier = Modifier.height(localDimens.margin12))
        }
    }
}
