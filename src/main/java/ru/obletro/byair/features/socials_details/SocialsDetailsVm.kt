/*
 * Runs the socials-details screen. Its state is built once from the route info. An opener is
 * looked up by the route title and started as soon as the view model is created. Each item click
 * maps its contact kind to the matching field of the route info, hands that value to the intent
 * actions manager, then launches a matching action through launchSafe. When the view model is
 * cleared, the registry entry for the title is removed.
 */
package ru.obletro.byair.features.socials_details

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute.ArgParams
import unnamed.IntentActionsManager
import unnamed.NoOpSocialLinkOpener
import unnamed.SocialLinkOpener
import unnamed.SocialLinkRegistry
import unnamed.SocialsDetailsAction
import unnamed.SocialsDetailsStateBuilder
import unnamed.SocialsDetailsViewState
import unnamed.SocialsItem
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

/**
 * The state builder is used only to compute the initial state from params.info and is not kept as
 * a field.
 */
class SocialsDetailsVm(
    deps: VmDeps,
    stateBuilder: SocialsDetailsStateBuilder,
    val params: ArgParams,
    val intentActionsManager: IntentActionsManager,
    val registry: SocialLinkRegistry,
) : BaseAppVm<SocialsDetailsViewState, ViewModelEvent>(
    initialState = stateBuilder(info = params.info),
    deps = deps
) {
    // Falls back to a no-op opener when nothing is registered for this screen
    val socialLinkOpener: SocialLinkOpener =
        registry.links[params.title] ?: NoOpSocialLinkOpener()

    /**
     * Starts the opener for params.title in a coroutine at construction, before any view event can
     * arrive.
     */
    init {
        launch {
            socialLinkOpener.open(name = params.title)
        }
    }

    /**
     * Events other than Dismiss and ItemClick are ignored. For an ItemClick whose info field is
     * null, neither the intent nor the tracking action is launched.
     */
    fun onViewEvent(event: SocialsDetailsAction) {
        if (event is SocialsDetailsAction.Dismiss) {
            launchSafe(DismissAction(this)::invoke)
        } else if (event is SocialsDetailsAction.ItemClick) {
            when (event.kind) {
                SocialsItem.Contact.Kind.Phone -> {
                    params.info.phone?.let { phone ->
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            // A phone value of 5550100 yields tel:5550100, which is opened with
                            // ACTION_DIAL.
                            data = Uri.parse("tel:$phone")
                        }
                        intentActionsManager.startIntent(
                            intent = intent,
                            onError = ::onError
                        )
                        // This comes after the startIntent call, so the action is launched only
                        // once the intent has been handed to the manager.
                        launchSafe(OpenPhoneAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Web -> {
                    // Web, Instagram, Twitter, Facebook, Reddit and Telegram all follow this
                    // pattern. The stored string goes to openUrl unchanged, while the phone case
                    // builds a tel: URI.
                    params.info.webUrl?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenWebAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Instagram -> {
                    params.info.instagram?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenInstagramAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Twitter -> {
                    params.info.twitter?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenTwitterAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Facebook -> {
                    params.info.facebook?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenFacebookAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Reddit -> {
                    params.info.reddit?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenRedditAction(this)::invoke)
                    }
                }
                SocialsItem.Contact.Kind.Telegram -> {
                    params.info.telegram?.let {
                        intentActionsManager.openUrl(
                            url = it,
                            onError = ::onError
                        )
                        launchSafe(OpenTelegramAction(this)::invoke)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the title's entry from the shared registry map, so the map holds no entry for
        // this title once the view model is gone.
        registry.links.remove(params.title)
    }
}
