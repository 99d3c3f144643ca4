package ru.obletro.byair.features.email_subscription

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
internal fun EmailSubscriptionScreen(
    id: String,
    bundle: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        vm = EmailSubscriptionVm::class,
        params = { EmailSubscriptionRoute.fromBundle(bundle ?: bundleOf()) },
        content = ComposableSingletonsEmailSubscriptionScreenKt.screenContent
    )
}
