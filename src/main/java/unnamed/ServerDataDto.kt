/*
 * Serializable server item holding a title, subtitle, description, image URL, link and LocalDate
 * date.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
public class ServerDataDto(
    val title: String,
    val date: LocalDate,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val link: String
)
