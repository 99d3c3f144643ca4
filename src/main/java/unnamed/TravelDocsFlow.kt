/*
 * Handles FilesPicked by emitting a loading effect, validating the picked files, loading the
 * resulting file and emitting it as FileLoaded.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TravelDocsFlow(
    val travelDocsFileValidator: SettingsPresenter,
    val pictureProvider: ImageProcessor,
) : LatestTransformHandler<TravelDocsContract.FilesPicked>(TravelDocsContract.FilesPicked::class) {

    override suspend fun createFlow(
        action: TravelDocsContract.FilesPicked,
    ): Flow<ViewUpdate<TravelDocsContract.Action, TravelDocsContract.Effect, AddDocumentsState>> {
        return flow {
            emit(ViewUpdate.EffectOnly(TravelDocsContract.Effect.ShowLoading))
            // Destructuring takes the first component of the validation result. When that
            // component or its file is null, the flow ends after emitting only ShowLoading.
            val (result) = travelDocsFileValidator.validate(action.files)
            pictureProvider.load(result?.file ?: return@flow)
                .use {
                    emit(ViewUpdate.EffectOnly(TravelDocsContract.Effect.FileLoaded(it)))
                }
        }
    }
}
