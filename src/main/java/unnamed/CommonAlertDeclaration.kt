package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_alert.CommonAlertVm

/**
 * The common alert's definitions (CommonAlertModule): its view model lives in the screen's scope and
 * reads the alert's params from the route's bundle, which the screen passes as its one parameter.
 */
class CommonAlertDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CommonAlertVm> {
            scoped { (bundle: Bundle?) -> CommonAlertVm(get(), CommonAlertRoute.params(bundle!!)) }
        }
    }
}
