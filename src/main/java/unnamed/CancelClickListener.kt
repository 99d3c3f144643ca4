/*
 * Cancels the held dialog each time the clicked view fires.
 */
package unnamed

import android.view.View

class CancelClickListener(val dialog: CancelableDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.cancel()
    }
}
