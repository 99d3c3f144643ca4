/*
 * Turns a nullable ConstantsHolder5 into an Android system PointerIcon and sets it on a View. Only
 * SystemPointerIconType values supply an icon type; anything else, null included, maps to
 * PointerIcon.TYPE_DEFAULT.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

internal object PointerIconUtils {

    fun resolveSystemPointerIcon(
        context: Context,
        pointerIcon: ConstantsHolder5?
    ): PointerIcon {
        val iconType =
            if (pointerIcon is SystemPointerIconType) pointerIcon.iconType else PointerIcon.TYPE_DEFAULT

        return PointerIcon.getSystemIcon(context, iconType)
    }

    fun applyPointerIcon(view: View, pointerIcon: ConstantsHolder5?) {
        val resolvedIcon = resolveSystemPointerIcon(view.context, pointerIcon)

        // Update only when the resolved system icon changes.
        if (view.pointerIcon != resolvedIcon) {
            view.pointerIcon = resolvedIcon
        }
    }
}
