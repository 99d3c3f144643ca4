package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameVm
import ru.obletro.i_user.validation.EmailValidator

/**
 * The edit-name dialog's definitions (CommonEditNameModule): its view model and the e-mail validator
 * it checks with live in the screen's scope; the view model reads the dialog's params from the
 * route's bundle, which the screen passes as its one parameter.
 */
class CommonEditNameDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CommonEditNameVm> {
            scoped { EmailValidator() }
            scoped { (bundle: Bundle?) ->
                CommonEditNameVm(get(), CommonEditNameRoute.fromBundle(bundle!!), get())
            }
        }
    }
}
