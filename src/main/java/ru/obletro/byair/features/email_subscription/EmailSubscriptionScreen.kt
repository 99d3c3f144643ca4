/*
 * Shows the email subscription screen with a Koin-scoped view model built from the route bundle's
 * params.
 */
package ru.obletro.byair.features.email_subscription

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
internal fun EmailSubscriptionScreen(
    id: String,
    bundle: Bundle?
) {
    WithKoinScopedVm(
        id,
        vmClass = EmailSubscriptionVm::class,
        parameters = { parametersOf(EmailSubscriptionRoute.fromBundle(bundle ?: bundleOf())) },
        content = ComposableSingletonsEmailSubscriptionScreenKt.screenContent
    )
}
