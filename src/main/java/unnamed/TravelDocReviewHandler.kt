/*
 * For each DocOpened action, tells appReviewManager a travel doc was opened, then returns an empty
 * flow, so no events follow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_rate_app.AppReviewManager

class TravelDocReviewHandler(
    private val appReviewManager: AppReviewManager,
) : LatestTransformHandler<TravelDocAction.DocOpened, Any>(TravelDocAction.DocOpened::class) {
    override suspend fun transform(event: TravelDocAction.DocOpened): Flow<Any> {
        appReviewManager.onTravelDocOpened()
        return emptyFlow()
    }
}
