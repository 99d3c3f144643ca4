/*
 * Entry composable that obtains a SyncCalendarVm for scopeId through WithKoinScopedVm and renders
 * it with the shared screen lambda.
 */
package ru.obletro.byair.features.sync_calendar

import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SyncCalendarScreen(
    scopeId: String,
    screenArgs: Bundle?,
) {
    WithKoinScopedVm(
        scopeId,
        SyncCalendarVm::class,
        content = ComposableSingletonsSyncCalendarScreenKt.screenLambda,
    )
}
