/*
 * Copies compass settings from a styled attribute array onto p1. It reads each field at a fixed
 * attribute index and uses a default when that attribute is unset.
 */
package unnamed

import android.content.res.TypedArray
import com.mapbox.maps.ImageHolder

class CompassSettingsInitializer(
    val attributes: TypedArray,
    val density: Float,
) : Function1<ey1.a, Unit> {
    override fun invoke(p1: ey1.a) {
        val attrs = attributes
        val d = density
        p1.a = attrs.getBoolean(20, true)
        p1.b = attrs.getInt(22, 8388661)
        // Size defaults scale with density: at density 2.0 a missing attribute gives 8.0.
        p1.c = attrs.getDimension(25, 4 * d)
        p1.d = attrs.getDimension(27, 4 * d)
        p1.e = attrs.getDimension(26, 4 * d)
        p1.f = attrs.getDimension(24, 4 * d)
        p1.g = attrs.getFloat(28, 1.0f)
        p1.h = attrs.getFloat(29, 0.0f)
        p1.i = attrs.getBoolean(30, true)
        p1.j = attrs.getBoolean(21, true)
        p1.k = attrs.getBoolean(19, true)
        // A missing attribute yields -1, which is passed to ImageHolder.from unchanged.
        p1.l = ImageHolder.from(attrs.getResourceId(23, -1))
    }
}
