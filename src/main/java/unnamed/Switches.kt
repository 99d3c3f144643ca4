/*
 * A screen item holding switch entries and a string-resource description.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class Switches(
    val items: List<Any?>,
    val description: StringResource
) : ScreenItem
