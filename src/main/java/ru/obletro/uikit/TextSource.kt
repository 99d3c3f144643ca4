/*
 * Holds text as either a string resource id or a literal character sequence, so callers can pass
 * either one and resolve it to an AnnotatedString during composition.
 */
package ru.obletro.uikit

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString

@Immutable
sealed class TextSource {

    @Immutable
    data class ResourceIdSource(
        @StringRes val text: Int,
    ) : TextSource()

    @Immutable
    data class StringSource(
        val text: CharSequence,
    ) : TextSource()

    /** The other names that screens build a source by. */
    companion object {
        fun Resource(@StringRes text: Int): TextSource = ResourceIdSource(text)

        fun Res(@StringRes text: Int): TextSource = ResourceIdSource(text)

        fun Text(text: CharSequence): TextSource = StringSource(text)

        fun Plain(text: CharSequence): TextSource = StringSource(text)
    }

    /**
     * Resolves either case to an AnnotatedString; resources come from the current context by
     * default, so the call needs a composition, and an unknown id makes getString throw.
     */
    @Composable
    fun stringText(
        resources: Resources = LocalContext.current.resources,
    ) = when (this) {
        is StringSource -> buildAnnotatedString { append(text) }
        is ResourceIdSource -> buildAnnotatedString { append(resources.getString(text)) }
    }
}
