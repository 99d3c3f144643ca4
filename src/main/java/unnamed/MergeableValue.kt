/*
 * Wraps a content value whose equality and hash depend only on that value, and merges two wrappers
 * by combining their values through ContentRenderer.
 */
package unnamed

import kotlin.reflect.KClass

class MergeableValue(
    val value: ValueContent
) {
    companion object {
        val TYPE: KClass<MergeableValue>
            get() = MergeableValue::class
    }

    fun merge(other: MergeableValue?): MergeableValue {
        // A null argument returns this same instance rather than a new wrapper.
        return if (other == null) {
            this
        } else {
            MergeableValue(ContentRenderer.combine(this.value, other.value))
        }
    }

    fun takeIfSame(other: MergeableValue): MergeableValue? {
        return if (other == this) this else null
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is MergeableValue) {
            false
        } else {
            other.value == this.value
        }
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }
}
