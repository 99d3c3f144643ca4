/*
 * Renders the select-calendar screen by resolving SelectCalendarVm in the Koin scope named by
 * scopeId.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.SelectCalendarParametersProvider

/**
 * The parameters provider is remembered per bundle, so it is rebuilt only when the bundle changes.
 */
@Composable
fun SelectCalendarScreen(scopeId: String, bundle: Bundle?) { WithKoinScopedVm(scopeId, vmClass = SelectCalendarVm::class, parameters = remember(bundle) { SelectCalendarParametersProvider(bundle, 0) }, content = ComposableSingletons.SelectCalendarScreenKt.invokeScreen) }
