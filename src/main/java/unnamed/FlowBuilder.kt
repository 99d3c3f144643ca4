@file:JvmName("FlowBuilder")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Sets a property of the node being emitted, as Compose's Updater does: only while inserting or
 * when the value differs from the one remembered. Java cannot name Updater.set, so the lowered
 * layout code calls it here.
 */
@Suppress("UNCHECKED_CAST")
fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
