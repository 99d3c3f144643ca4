package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Hands the route's bundle to the view model's definition as its one parameter.
 */
class ParamsProvider(
    private val bundle: Bundle?,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(bundle)
}
