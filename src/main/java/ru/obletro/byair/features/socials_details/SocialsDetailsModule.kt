package ru.obletro.byair.features.socials_details

import android.os.Bundle
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute.Companion.getScreenParams
import unnamed.SocialLinkRegistry
import unnamed.SocialsDetailsStateBuilder

/**
 * The socials details screen's definitions: its view model lives in the screen's scope and reads
 * its params from the route's bundle, which the screen passes as its one parameter; the registry of
 * openers is one for the app, shared with the screens that open this one.
 */
val socialsDetailsModule: Module = module {
    single { SocialLinkRegistry() }
    scope<SocialsDetailsVm> {
        scoped { SocialsDetailsStateBuilder() }
        scoped { (bundle: Bundle?) -> SocialsDetailsVm(get(), get(), bundle!!.getScreenParams(), get(), get()) }
    }
}
