/*
 * Shows the import-calendar screen: it gets an ImportCalendarVm scoped through Koin under the
 * given key, builds its parameters from the Bundle, and renders ImportCalendarScreenContent inside
 * that scope.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun ImportCalendarScreen(
    key: String,
    params: Bundle?
) {
    WithKoinScopedVm(
        key,
        vmClass = ImportCalendarVm::class,
        parameters = remember (params) { { ImportCalendarVmFactory.getParams(params = params!!) } },
    ) {
        ImportCalendarScreenContent()
    }
}
