package unnamed

import ru.obletro.byair.features.socials_details.SocialsDetailsRoute.SocialsInfo

/**
 * Builds the socials details screen's rows: one contact for each field of info that is set, in the
 * order of SocialsInfo.
 */
class SocialsDetailsStateBuilder {

    operator fun invoke(info: SocialsInfo): SocialsDetailsViewState = SocialsDetailsViewState(
        items = listOfNotNull(
            info.phone?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Phone, it) },
            info.webUrl?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Web, it) },
            info.instagram?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Instagram, it) },
            info.facebook?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Facebook, it) },
            info.twitter?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Twitter, it) },
            info.telegram?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Telegram, it) },
            info.reddit?.let { SocialsItem.Contact(SocialsItem.Contact.Kind.Reddit, it) },
        ),
    )
}
