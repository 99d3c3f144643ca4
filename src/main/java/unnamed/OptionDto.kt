/*
 * Serializable option whose nullable fields are turned into an AirportTipAuthorInfo, with defaults
 * filled in.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class OptionDto(
    val title: String?,
    val enabled: Boolean?,
    val subtitle: String?,
) : ValueSource3 {
    override fun provideValue(): Any {
        // A null title becomes an empty string and a null enabled becomes false, while subtitle
        // stays nullable.
        return AirportTipAuthorInfo(
            title = title.orEmpty(),
            subtitle = subtitle,
            enabled = enabled ?: false,
        )
    }

}
