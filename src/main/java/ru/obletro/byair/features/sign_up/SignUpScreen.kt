package ru.obletro.byair.features.sign_up

import androidx.compose.runtime.Composable

/**
 * The sign-up screen, as SignUpRoute draws it (it takes no arguments). No file holds its body,
 * only its content (SignUpContent), so until its view model and screen are joined it draws nothing.
 */
@Composable
fun SignUpScreen() {
}
