package ru.obletro.byair.features.socials_details

import unnamed.navigateBack

class DismissAction(
    val viewModel: SocialsDetailsVm,
) {
    /**
     * Closes the socials details screen through the router.
     */
    suspend operator fun invoke() {
        viewModel.deps.router.navigateBack(false)
    }
}
