/*
 * Invoking this hands the view model's params title and the Instagram network kind to its
 * socialLinkOpener.
 */
package ru.obletro.byair.features.socials_details

import unnamed.SocialLinkOpener

class OpenInstagramAction(
    val viewModel : SocialsDetailsVm,
) {
    suspend operator fun invoke() {
        viewModel.socialLinkOpener.open(
            viewModel.params.title,
            SocialLinkOpener.SocialNetwork.Instagram)
    }
}
