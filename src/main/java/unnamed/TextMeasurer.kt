/*
 * Measures the single-line width of text drawn with a paint and caches each result per instance.
 * getMetrics checks for a boring layout, through CompatHelper on API 33 and up and
 * TextLayoutFunctions below. measureWidth uses that width when present, otherwise the rounded-up
 * desired width of the stripped text, and then adds a margin for letter spacing. Nothing is
 * recomputed once cached, so changes to the paint after the first call are not reflected.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

class TextMeasurer(
    val text: CharSequence,
    val paint: TextPaint,
    val textDirection: Int,
) {
    private var metrics: BoringLayout.Metrics? = null
    /**
     * A separate flag is needed because null metrics, meaning the text is not boring, is a valid
     * cached result.
     */
    private var metricsComputed: Boolean = false
    private var strippedText: CharSequence? = null
    /**
     * NaN marks a width that has not been computed yet.
     */
    private var cachedWidth: Float = Float.NaN
    private var cachedLineWidth: Float = Float.NaN

    fun getMetrics(): BoringLayout.Metrics? {
        if (!metricsComputed) {
            val textDir: TextDirectionHeuristic = textDirectionHeuristic(textDirection)
            val textToMeasure = text
            val currentMetrics = if (Build.VERSION.SDK_INT >= 33) {
                CompatHelper.isBoring(textToMeasure, paint, textDir)
            } else {
                TextLayoutFunctions.isBoring(textToMeasure, paint, textDir)
            }
            metrics = currentMetrics
            metricsComputed = true
        }
        return metrics
    }

    /**
     * Removes only the character styles that cannot change width, working on a copy, so the result
     * measures the same as the original text.
     */
    fun getStrippedText(): CharSequence {
        val cached = strippedText
        if (cached != null) return cached

        val original = text
        val computed = if (original is Spanned) {
            val hasCharacterStyle = ComposableUtils.hasSpan(original, CharacterStyle::class.java)

            if (!hasCharacterStyle) {
                original
            } else {
                val spanned = original
                val spans = spanned.getSpans(0, original.length, CharacterStyle::class.java)

                if (spans.isNullOrEmpty()) {
                    original
                } else {
                    var result: SpannableString? = null

                    // Non-metric spans are dropped, for example a colour span, while
                    // metric-affecting ones such as a size span are kept. The copy is made at most
                    // once, only when the first span needs removing.
                    spans.forEach { span ->
                        if (span !is MetricAffectingSpan) {
                            if (result == null) {
                                result = SpannableString(original)
                            }
                            result!!.removeSpan(span)
                        }
                    }

                    // If every span affects metrics, the original text is returned unchanged.
                    result ?: original
                }
            }
        } else {
            original
        }

        strippedText = computed
        return computed
    }

    fun measureWidth(): Float {
        if (!cachedWidth.isNaN()) return cachedWidth

        // -1 marks text that is not boring, which sends the measurement to the desired-width
        // fallback.
        var width = getMetrics()?.width?.toFloat() ?: -1f

        if (width < 0) {
            val stripped = getStrippedText()
            val desired: Float =
                ceil(Layout.getDesiredWidth(stripped, 0, stripped.length, paint))

            width = desired
        }

        // Add a small margin when letter spacing is applied, either through spans or the paint.
        if (width != 0f) {
            val hasLetterSpacing = text.let {
                it is Spanned && (ComposableUtils.hasSpan(it, LetterSpacingSpan::class.java) ||
                    ComposableUtils.hasSpan(it, StandardLetterSpacingSpan::class.java))
            }

            if (hasLetterSpacing || paint.letterSpacing != 0f) {
                width += LETTER_SPACING_MARGIN
            }
        }

        cachedWidth = width
        return width
    }

    companion object {
        private const val LETTER_SPACING_MARGIN = 0.5f
    }
}
