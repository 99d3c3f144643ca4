/*
 * Formats packed ARGB color ints as CSS-style rgba strings. As a JSON value parser, it reads a
 * number, multiplies it by the scale and rounds the result.
 */
package unnamed

import androidx.annotation.ColorInt
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal object RgbaColorFormatter : JsonValueParser {
    @JvmStatic
    fun toRgbaString(@ColorInt color: Int): String {
        val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        format.applyPattern("#.########")
        // Alpha becomes a fraction with up to eight decimals. For example, 0x80 gives 128/255,
        // written as "0.50196078", and 0xFF gives "1".
        val alpha = format.format(((color shr 24) and 0xFF) / 255.0)
        val red = (color shr 16) and 0xFF
        val green = (color shr 8) and 0xFF
        val blue = color and 0xFF
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", red, green, blue, alpha)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        // Example: a value of 2.4 with scale 2 becomes 4.8, which rounds to 5.
        return Math.round(JsonValues.readNumber(reader) * scale)
    }
}
