/*
 * Defines the contract for rewriting a TextFieldValue before it is handed on, as BaseAppInput does
 * on every edit. Transformations compose with then, and the companion offers ready-made presets.
 */
package ru.obletro.uikit.components.input

import androidx.compose.ui.text.input.TextFieldValue
import unnamed.ChainedTextInputTransformation
import unnamed.PassThroughTransformation
import unnamed.LettersAndDigitsTransformation
import unnamed.MaxLengthFilter
import unnamed.UppercaseTransformation
import unnamed.NoWhitespaceTransformation

interface TextFieldTransformation {

    /**
     * This transformation comes first in the chain and another second, so calls can be chained, as
     * in uppercase.then(maxLength(10)).
     */
    fun then(another: TextFieldTransformation) = ChainedTextInputTransformation(this, another)

    fun transform(input: TextFieldValue): TextFieldValue

    companion object {
        /**
         * These presets are single instances created with the companion. maxLength builds a new
         * filter on each call.
         */
        val identity = PassThroughTransformation()
        val uppercase = UppercaseTransformation()
        val noWhitespace = NoWhitespaceTransformation()
        val lettersAndDigits = LettersAndDigitsTransformation()
        fun maxLength(maxLen: Int) = MaxLengthFilter(maxLen)
    }
}
