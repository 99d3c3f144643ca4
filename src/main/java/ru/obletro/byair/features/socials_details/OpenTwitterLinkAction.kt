/*
 * When invoked, passes the view model's params.airportIata and SocialPlatform.Twitter to
 * linkOpener.open.
 */
package ru.obletro.byair.features.socials_details

import unnamed.SocialLinkOpener.SocialPlatform

class OpenTwitterLinkAction(private val viewModel: SocialsDetailsVm) {

    suspend operator fun invoke() {
        viewModel.linkOpener.open(viewModel.params.airportIata, SocialPlatform.Twitter)
    }
}
