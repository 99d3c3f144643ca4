/*
 * Binds the controller to the holder whenever invoked, and ignores which lifecycle owner triggered
 * it.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

class LifecycleBinder(private val holder: HolderBinder, private val controller: WidgetCallbacks) : (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {
        holder.bind(controller)
    }

}
