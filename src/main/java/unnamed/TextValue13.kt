/*
 * A sealed serializable type whose toString returns getText(), encoded through
 * TextValue13Serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = TextValue13Serializer::class)
sealed class TextValue13 : TextValueBase(0) {

    abstract fun getText(): String

    abstract fun isSelectable(): Boolean

    override fun toString(): String {
        return getText()
    }

    companion object
}
