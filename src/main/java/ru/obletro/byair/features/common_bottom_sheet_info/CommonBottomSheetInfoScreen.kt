/*
 * Hosts the info bottom sheet: gets a Koin-scoped CommonBottomSheetInfoVm tied to the route,
 * renders its state and sends view events back to it.
 */
package ru.obletro.byair.features.common_bottom_sheet_info

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.common_bottom_sheet_info.content.CommonBottomSheetInfoContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun CommonBottomSheetInfoScreen(route: String, bundle: Bundle?) {
    // The arguments bundle goes to Koin as the view model's creation parameter.
    WithKoinScopedVm(
        route,
        CommonBottomSheetInfoVm::class,
        parameters = { parametersOf(bundle) }
    ) { vm ->
        val state by vm.state.collectAsState()

        CommonBottomSheetInfoContent(
            state = state,
            onEvent = vm::onViewEvent
        )
    }
}
