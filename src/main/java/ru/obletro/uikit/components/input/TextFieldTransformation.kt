package ru.obletro.uikit.components.input

import androidx.compose.ui.text.input.TextFieldValue
import unnamed.ChainedTextInputTransformation
import unnamed.FirstTransformation
import unnamed.FourthTransformation
import unnamed.MaxLengthFilter
import unnamed.SecondTransformation
import unnamed.ThirdTransformation

/**
 * Maps every edited value before it reaches the caller, so an implementation can rewrite or reject
 * text and selection.
 */
interface TextFieldTransformation {

    /**
     * Builds a chain from this transformation and another, so several filters can be combined into
     * one.
     */
    fun then(another: TextFieldTransformation) = ChainedTextInputTransformation(this, another)

    fun transform(it: TextFieldValue): TextFieldValue

    companion object {
        val identity = FirstTransformation()
        val first = SecondTransformation()
        val second = ThirdTransformation()
        val third = FourthTransformation()
        /**
         * Builds a MaxLengthFilter for the given maxLen, creating a new instance on each call.
         */
        fun newTransformation(maxLen: Int) = MaxLengthFilter(maxLen)
    }
}
