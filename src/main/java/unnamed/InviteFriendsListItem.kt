package unnamed

import ru.obletro.uikit.TextSource

/**
 * One row of the invite-friends list (ReferralScreenState.Loaded.items), as the list's item
 * content draws them.
 */
sealed interface ListItem2 {

    /** A line of text. */
    class Plain(val text: TextSource) : ListItem2

    /** A text block (the programme's description). */
    class Annotated(val text: TextSource) : ListItem2

    /** A label and, when there is one, its value at the row's end. */
    class TwoTexts(val left: TextSource, val right: TextSource?) : ListItem2

    /** A tappable row that reports [event]. */
    class Action(val text: TextSource, val event: InviteFriendsViewEvent) : ListItem2

    /** A button that reports [event]. */
    class Button(val text: TextSource, val event: InviteFriendsViewEvent) : ListItem2

    /** A divider between the list's sections. */
    object ListItemDivider : ListItem2
}
