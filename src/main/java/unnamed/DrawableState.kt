/*
 * Holds an icon drawable with its request style, tint settings and an optional bold or multiline
 * label, exposed through DrawableProvider. Equality and hashing compare every constructor property
 * by value, so two states built from equal parts match.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableState(
    override val icon: Drawable,
    override val style: ImageRequest,
    val tintSize: Int = 2,
    val tint: RequestKey2? = null,
    val label: String? = null,
    val labelBold: Boolean = false,
    val labelMultiline: Boolean = false,
) : DrawableProvider() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableState) return false
        return icon == other.icon && style == other.style && tintSize == other.tintSize &&
            tint == other.tint && label == other.label && labelBold == other.labelBold &&
            labelMultiline == other.labelMultiline
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 scheme; a null tint
     * or label adds 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + tintSize.hashCode()
        result = 31 * result + (tint?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + labelBold.hashCode()
        result = 31 * result + labelMultiline.hashCode()
        return result
    }
}
