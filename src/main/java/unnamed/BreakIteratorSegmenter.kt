/*
 * Finds the next or previous segment around an offset in the current text by stepping through the
 * java.text BreakIterator in impl, either between any two boundaries or only around runs of
 * letters and digits. impl must be assigned before setText, which hands the text on to it. The
 * segment methods return rangeOf the start and end offsets, or null when no segment fits.
 */
package unnamed

import java.text.BreakIterator

// mode 0 walks character boundaries, any other mode walks words
class BreakIteratorSegmenter(val mode: Int) : QrSegment(0, false) {
    companion object {
        @JvmField
        var wordInstance: BreakIteratorSegmenter? = null

        @JvmField
        var boundaryInstance: BreakIteratorSegmenter? = null
    }

    override fun setText(text: String) {
        this.text = text
        this.impl.setText(text)
    }

    override fun followingSegment(i: Int): IntArray? {
        return if (mode == 0) {
            // Returns null for empty text or an offset at or past the end; a negative offset is
            // treated as 0.
            if (currentText().length <= 0 || i >= currentText().length) return null
            var index = if (i < 0) 0 else i
            do {
                // Steps forward to a boundary, and the segment runs to the next boundary, e.g.
                // boundaries 0, 1, 2 with i 0 give 0 to 1.
                if (this.impl.isBoundary(index)) {
                    var following = this.impl.following(index)
                    if (following != -1) return rangeOf(index, following)
                    return null
                }
                index = this.impl.following(index)
            } while (index != -1)
            null
        } else {
            if (currentText().length > 0 && i < currentText().length) {
                var index = if (i < 0) 0 else i
                while (true) {
                    // Stops at the first letter or digit at or after index, and keeps the segment
                    // only if the next boundary closes the word, e.g. "hi there" with boundaries
                    // 0, 2, 3, 8 and i 2 gives 3 to 8.
                    if (isWordChar(index) || (isWordChar(index) && (index == 0 || !isWordChar(index - 1)))) {
                        val following = this.impl.following(index)
                        return if (following != -1 && isWordEnd(following)) {
                            rangeOf(index, following)
                        } else {
                            null
                        }
                    }
                    index = this.impl.following(index)
                    if (index == -1) {
                        return null
                    }
                }
            } else {
                return null
            }
        }
    }


    override fun precedingSegment(i: Int): IntArray? {
        return if (mode == 0) {
            // Offsets past the end are clamped to the length; empty text or an offset of 0 or less
            // yields null.
            if (currentText().length <= 0 || i <= 0) return null
            var index = if (i > currentText().length) currentText().length else i
            do {
                if (this.impl.isBoundary(index)) {
                    var preceding = this.impl.preceding(index)
                    if (preceding != -1) return rangeOf(preceding, index)
                    return null
                }
                index = this.impl.preceding(index)
            } while (index != -1)
            null
        } else {
            if (currentText().length > 0 && i > 0) {
                var index = if (i > currentText().length) currentText().length else i
                while (true) {
                    // Stops at offset 0 or just after a letter or digit, then requires the
                    // previous boundary to start a word, else returns null without searching
                    // further.
                    if (index <= 0 || isWordChar(index - 1) || isWordEnd(index)) {
                        val preceding = this.impl.preceding(index)
                        return if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                            rangeOf(preceding, index)
                        } else {
                            null
                        }
                    }
                    index = this.impl.preceding(index)
                    if (index == -1) {
                        return null
                    }
                }
            } else {
                return null
            }
        }
    }


    fun isWordEnd(i: Int): Boolean {
        // True only for an offset in 1 to length that follows a letter or digit and sits at the
        // end or before a non-word character.
        return i > 0 && isWordChar(i - 1) && (i == currentText().length || !isWordChar(i))
    }


    fun isWordChar(i: Int): Boolean {
        // Out-of-range offsets are false, and codePointAt reads a whole surrogate pair when i is
        // at its high half.
        return i >= 0 && i < currentText().length && Character.isLetterOrDigit(Character.codePointAt(currentText(), i))
    }

    lateinit var impl: BreakIterator
}
