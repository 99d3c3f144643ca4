/*
 * Pairs a resource-backed title text with an optional plain-string description.
 */
package unnamed

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class Title(val text: StringResource, val description: StringSource?) : TitleContract
