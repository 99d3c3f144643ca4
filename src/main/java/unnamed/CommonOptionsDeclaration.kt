package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.common_options.CommonOptionsVm

/**
 * The options sheet's definitions (CommonOptionsModule): its view model and state builder live in
 * the screen's scope; the screen reads the params from the route's bundle and passes them as its one
 * parameter.
 */
class CommonOptionsDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CommonOptionsVm> {
            scoped { DialogStateBuilder() }
            scoped { (params: CommonOptionsRoute.OptionsParams) -> CommonOptionsVm(get(), get(), params) }
        }
    }
}
