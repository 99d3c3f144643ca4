/*
 * Holds the keyboard input settings for a text field: a single-line flag, capitalization,
 * auto-correct, keyboard type, IME action and hint locales. Capitalization, keyboard type and IME
 * action are stored as integer codes. Equality compares the six fields, and the hash folds them
 * with factor 31. toString turns the integer codes into names through their value helpers and
 * always prints platformImeOptions as null.
 */
package unnamed

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: LocaleList2
) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ImeOptions -> return false
            else -> {
                if ((other as ImeOptions).singleLine != this.singleLine) {
                    return false
                } else if (capitalization != other.capitalization) {
                    return false
                } else if (autoCorrect != other.autoCorrect) {
                    return false
                } else if (keyboardType != other.keyboardType) {
                    return false
                } else if (imeAction != other.imeAction) {
                    return false
                } else if (hintLocales != other.hintLocales) {
                    return false
                } else {
                    return true
                }
            }
        }
    }

    /**
     * singleLine is folded in first, at the innermost level. hintLocales goes in last, through its
     * locales list, and is added without any multiplier.
     */
    override fun hashCode(): Int {
        // 961 = 31 * 31: the absent platform options add nothing but one more factor
        return HashCombiner.combineInt(
            imeAction, HashCombiner.combineInt(
                keyboardType, ValueHelpers.combineHashBoolean(
                    HashCombiner.combineInt(
                        capitalization, (31 * singleLine.hashCode()), 31
                    ), 31, autoCorrect
                ), 31
            ), 961
        ) + this.hintLocales.locales.hashCode()
    }

    override fun toString(): String {
        // The three integer codes appear here as the helpers' names, not as raw numbers, so this
        // text does not show the stored values.
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + CapitalizationValue.toText(
            capitalization
        ) + ", autoCorrect=" + autoCorrect + ", keyboardType=" + KeyboardTypeValue.toText(
            keyboardType
        ) + ", imeAction=" + ImeActionValue.toText(
            imeAction
        ) + ", platformImeOptions=null, hintLocales=" + hintLocales + ')'
    }

    companion object {
        /**
         * The defaults are: multi-line, capitalization code 0, auto-correct on, keyboard type and
         * IME action both code 1, and the default locale list.
         */
        val DEFAULT = ImeOptions(
            false,
            0,
            true,
            1,
            1,
            LocaleList2.DEFAULT
        )
    }
}
