/*
 * Suspend callback that passes the view model's deps source to runMotionFlag with a false flag.
 */
package unnamed

import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoVm

internal class BottomSheetInfoLoader(private val vm: CommonBottomSheetInfoVm) : suspend () -> Unit {
    override suspend fun invoke() {
        val source = vm.deps.source
        runMotionFlag(source, false)
    }
}
