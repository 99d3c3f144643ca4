/*
 * Banner text, description and pro-tag flag; toString labels it AppProBannerState.
 */
package unnamed

data class Notice(
    val text: String,
    val description: String,
    val useProTag: Boolean,
) {
    override fun toString(): String {
        return "AppProBannerState(text=$text, description=$description, useProTag=$useProTag)"
    }
}
