/*
 * Wraps an ErrorState as an Identifiable item with a fresh random UUID id per instance; equality
 * and hashing use only the state, so items with equal states are equal despite different ids.
 */
package unnamed

import java.util.UUID

internal class ErrorItem(
    val state: ErrorState
) : Identifiable {
    override val id: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorItem) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "Error(state=$state)"
    }
}
