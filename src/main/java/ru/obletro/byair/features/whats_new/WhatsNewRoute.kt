package ru.obletro.byair.features.whats_new

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The what's-new sheet: it takes no arguments; its key is the one WhatsNewVm removes it by when it
 * opens the compensations.
 */
@Parcelize
class WhatsNewRoute : BaseRoute(1, "WhatsNewRoute", null) {
    @IgnoredOnParcel
    override val content = ComposableSingletonsWhatsNewRouteKt.WhatsNewRouteLambda
}
