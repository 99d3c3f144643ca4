/*
 * Forwards a row click to the fragment's selection callback with the holder's country, and does
 * nothing when either one is null.
 */
package unnamed

import android.view.View

class ItemClickListener (
    val holder: ItemsFragment.ItemsViewHolder,
    val fragment: ItemsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.country?.let { country ->
            fragment.selectionCallback?.invoke(country)
        }
    }
}
