/*
 * Error result that carries an optional icon, the request that failed, and the throwable. Equality
 * and hashing cover all three fields, so two results with equal icons and requests but different
 * throwables are not equal.
 */
package unnamed

import android.graphics.drawable.Drawable

public class ErrorResult8(@JvmField public val icon: Drawable?, @JvmField public val request: ImageRequest, @JvmField public val throwable: Throwable) : DrawableProvider() {

    public override fun getIcon(): Drawable? {
        return icon
    }

    /**
     * Returns the request, not a style object.
     */
    public override fun getStyle(): ImageRequest {
        return request
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult8) return false
        if (icon != other.icon) return false
        if (request != other.request) return false
        if (throwable != other.throwable) return false
        return true
    }

    public override fun hashCode(): Int {
        // A null icon contributes 0 to the hash.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (request.hashCode())
        result = 31 * result + (throwable.hashCode())
        return result
    }
}
