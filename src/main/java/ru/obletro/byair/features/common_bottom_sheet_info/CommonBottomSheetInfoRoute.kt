package ru.obletro.byair.features.common_bottom_sheet_info

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Forwards route and the possibly null bundle to the screen unchanged.
 */
val invokeScreen: @Composable (String, Bundle?) -> Unit = { route, bundle ->
    CommonBottomSheetInfoScreen(
        route = route,
        bundle = bundle
    )
}
