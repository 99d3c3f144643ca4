/*
 * Invoking this hands the view model's params title and the Web network kind to its
 * socialLinkOpener.
 */
package ru.obletro.byair.features.socials_details

import unnamed.SocialLinkOpener

class OpenWebAction(
    val viewModel : SocialsDetailsVm,
) {
    suspend operator fun invoke() {
        viewModel.socialLinkOpener.open(
            viewModel.params.title,
            SocialLinkOpener.SocialNetwork.Web)
    }
}
