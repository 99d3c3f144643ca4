/*
 * Describes one travel document entry with its texts, optional icon and preview, swipe and
 * checkbox state.
 */
package unnamed

data class TravelDoc(
    val name: StringSource,
    val date: StringSource,
    val categoryText: StringResource,
    val categoryIconRes: Int?,
    val previewUrl: String?,
    val previewCacheKey: String?,
    val fileId: Long,
    val swipeState: SelectionMode,
    val checkbox: AppCheckboxState?
) : DocumentItem {

    /**
     * The id is the file id as text, fixed when the object is built.
     */
    override val id: String = fileId.toString()
}
