package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ru.obletro.byair.features.main_tabs.ComposableSingletonsMainTabsRouteKt

/** The app's root screen: the main tabs. */
@Parcelize
class RootScreen : BaseRoute(1, null, null) {

    override val content: @Composable (String, Bundle?) -> Unit
        get() = ComposableSingletonsMainTabsRouteKt.mainTabsLambda
}
