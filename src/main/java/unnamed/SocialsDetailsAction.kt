package unnamed

/**
 * What the socials details screen reports to its view model.
 */
sealed interface SocialsDetailsAction {

    object Dismiss : SocialsDetailsAction

    class ItemClick(val kind: SocialsItem.Contact.Kind) : SocialsDetailsAction
}
