package unnamed

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** A screen's view model parameters: the route's bundle, as its module reads it. */
class BundleVmFactory(private val bundle: Bundle?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(bundle)
}
