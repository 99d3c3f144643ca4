package unnamed

/**
 * A row of the socials details screen.
 */
sealed interface SocialsItem {

    /**
     * One way to reach the place: its kind and what the user sees and opens (a number or a link).
     */
    data class Contact(val kind: Kind, val value: String) : SocialsItem {

        enum class Kind {
            Phone,
            Web,
            Instagram,
            Twitter,
            Facebook,
            Reddit,
            Telegram,
        }
    }
}
