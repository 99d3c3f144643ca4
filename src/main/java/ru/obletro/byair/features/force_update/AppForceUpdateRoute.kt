package ru.obletro.byair.features.force_update

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The force update screen: it takes no arguments, and its content is the screen's route lambda.
 */
@Parcelize
class AppForceUpdateRoute : BaseRoute(1, null, null) {
    @IgnoredOnParcel
    override val content = AppForceUpdateRouteLambdas.content
}
