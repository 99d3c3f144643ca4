/*
 * Lazy parameter supplier: mode 0 builds parameters from route params read from a Bundle, and
 * other modes spread the args of an AppDeps.
 */
package unnamed

import android.os.Bundle
import ru.obletro.byair.features.common_options.CommonOptionsRoute

class OptionsListSupplier(val input: Any?, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ParametersHolderFactory.of(CommonOptionsRoute.readParams(input as Bundle))
            else -> ParametersHolderFactory.of(*(input as AppDeps).args)
        }
    }
}
