/*
 * Holds the profile screen's summary data, and its toString labels the output Data rather than
 * using the class name.
 */
package unnamed

data class ProfileSummaryState(
    override val toolbar: TitleItem,
    val avatarUrl: String?,
    val statsCard: ComposeState?,
    val items: ComponentList,
    val isRemoving: Boolean,
) : ProfileScreenState {
    override fun toString(): String =
        "Data(toolbar=$toolbar, avatarUrl=$avatarUrl, statsCard=$statsCard, items=$items, isRemoving=$isRemoving)"
}
