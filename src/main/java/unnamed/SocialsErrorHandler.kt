/*
 * Error callback that passes each received throwable to the socials details view model's onError.
 */
package unnamed

import ru.obletro.byair.features.socials_details.SocialsDetailsVm

class SocialsErrorHandler(
    private val viewModel: SocialsDetailsVm
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onError(error)
    }
}
