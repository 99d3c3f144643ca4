package ru.obletro.byair.features.settings_tab.sub_features.select_currency

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/** The currency picker screen, as the settings tab's view model opens it (it takes no arguments). */
@Parcelize
class SelectCurrencyRoute() : BaseRoute(1, null, null) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = SelectCurrencyRouteComposables.contentLambda
}
