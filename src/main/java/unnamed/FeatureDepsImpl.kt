package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute

/**
 * The flight stats screens' outside routes: the info sheet is the app's common info sheet (title
 * and text, no button). No file of this version holds an airline's page or the airline list, so
 * their routes draw nothing.
 */
class FeatureDepsImpl : FeatureDeps {
    override fun airlineScreen(airlineRegNumber: String, airlineName: String, airlineIsRetired: Boolean): BaseRoute =
        AirlineRoute(airlineRegNumber, airlineName, airlineIsRetired)

    override fun allAirlinesScreen(): BaseRoute = AllAirlinesRoute()

    override fun infoScreen(title: String, description: String): BaseRoute =
        CommonBottomSheetInfoRoute(CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams(title, description, null, null))

    @Parcelize
    class AirlineRoute(
        val airlineRegNumber: String,
        val airlineName: String,
        val airlineIsRetired: Boolean,
    ) : BaseRoute(1, null, null) {
        @IgnoredOnParcel
        override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
    }

    @Parcelize
    class AllAirlinesRoute : BaseRoute(1, null, null) {
        @IgnoredOnParcel
        override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }
    }
}
