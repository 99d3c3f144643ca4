package ru.obletro.byair.features.sign_up

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.sign_up.content.SignUpContent
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.content.SignUpWithEmailContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SignUpScreen(
    key: String,
    args: Bundle?,
) {
    // The view model is scoped to key and reads the route's params from args.
    WithKoinScopedVm(
        key,
        SignUpVm::class,
        parameters = { parametersOf(args) }
    ) { vm ->
        val state = vm.state.collectAsState().value
        val emailState = vm.emailState.collectAsState().value
        TrackableComposable("SignUpScreen") {
            // The e-mail sheet, while open, takes the sign-up sheet's place.
            if (emailState != null) {
                SignUpWithEmailContent(emailState, vm::onEmailEvent)
            } else {
                SignUpContent(state, vm::onViewEvent)
            }
        }
    }
}
