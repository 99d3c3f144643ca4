/*
 * Provides the screen body, which collects the view model's state and wraps the content in a
 * tracked composable. Each AuthState coming from the content is converted into a NewsletterEvent
 * and dispatched to the view model.
 */
package ru.obletro.byair.features.email_subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.email_subscription.content.EmailSubscriptionContent
import unnamed.AuthState
import unnamed.ScreenScope
import unnamed.NewsletterEvent

internal object ComposableSingletonsEmailSubscriptionScreenKt {
    val screenContent: @Composable ScreenScope.(EmailSubscriptionVm) -> Unit = { vm: EmailSubscriptionVm ->

        val data = vm.state.collectAsState()

        TrackableComposable("EmailSubscriptionScreen") {
            // Remembered per view model, so the callback stays the same object across
            // recompositions while vm is unchanged. Idle maps to Ui.Idle, EmailInput carries its
            // email into Ui.EmailInput, and Done maps to Ui.Done.
            val viewEvent: (AuthState) -> Unit = remember(vm) {
                { event ->
                    vm.dispatch(
                        when (event) {
                            is AuthState.Idle -> NewsletterEvent.Ui.Idle()
                            is AuthState.EmailInput -> NewsletterEvent.Ui.EmailInput(event.email)
                            is AuthState.Done -> NewsletterEvent.Ui.Done()
                        }
                    )
                }
            }
            EmailSubscriptionContent(
                state = data.value,
                viewEvent = viewEvent
            )
        }
    }
}
