/*
 * Forwards each click to the owner's handleClick; the clicked view is ignored.
 */
package unnamed

import android.view.View

class ClickDelegate(private val owner: ParentScreen) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.handleClick()
    }
}
