package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import java.util.UUID
import ru.obletro.mad_compose_navigation.api.route.Route

/**
 * A route of the app's navigators: its presentation [id] (1 for a screen), its key (a new unique one
 * when none is given) and the arguments that its screen reads. [content] draws the screen from the
 * key and the arguments.
 */
abstract class BaseRoute(
    val id: Int,
    key: String?,
    val args: Bundle?,
) : Route {
    private val key: String = key ?: "${javaClass.name}:${UUID.randomUUID()}"

    override fun key(): String = key

    abstract val content: @Composable (String, Bundle?) -> Unit
}
