/*
 * Hides a bottom sheet and then calls the dismiss callback; hide() suspends while the sheet hides,
 * so onDismiss runs only after that.
 */
package unnamed

import androidx.compose.material3.SheetState
import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheetKt.DismissAdapter

class BottomSheetDismissAction(
    private val sheetState: SheetState,
    private val onDismiss: DismissAdapter
) {
    suspend operator fun invoke() {
        sheetState.hide()
        onDismiss()
    }
}
