/*
 * Exposes the builder's map of named native properties. It shares the same map instance, so later
 * changes to the builder show through.
 */
package unnamed

import androidx.annotation.UiThread

@UiThread
class ModelHolder(builder: Builder) {
    val models: HashMap<String, NativeProperty<*>> = builder.models

    class Builder {
        val models: HashMap<String, NativeProperty<*>> = hashMapOf()
    }
}
