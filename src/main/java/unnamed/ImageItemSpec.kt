/*
 * Serializable spec that builds an image item model, turning each missing text into an empty
 * string. The type is matched by value, and IconType.Image is used when nothing matches.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ImageItemSpec(
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val typeName: String?,
) : ValueSource {
    override fun provideValue(): ImageItemModel {
        return ImageItemModel(
            title = title ?: "",
            subtitle = subtitle ?: "",
            description = description ?: "",
            type = IconType.values().firstOrNull { it.value == (typeName ?: "") } ?: IconType.Image,
        )
    }
}
