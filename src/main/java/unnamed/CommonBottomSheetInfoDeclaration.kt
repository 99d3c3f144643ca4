package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoVm

/**
 * The info bottom sheet's definitions (CommonBottomSheetInfoModule): its view model lives in the
 * screen's scope and reads the sheet's params from the route's bundle, the screen's one parameter.
 */
class CommonBottomSheetInfoDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CommonBottomSheetInfoVm> {
            scoped { (bundle: Bundle?) ->
                CommonBottomSheetInfoVm(get(), CommonBottomSheetInfoRoute.readParams(bundle!!))
            }
        }
    }
}
