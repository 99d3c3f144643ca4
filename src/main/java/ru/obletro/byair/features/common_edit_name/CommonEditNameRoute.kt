package ru.obletro.byair.features.common_edit_name

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * Exposes the screen as a composable value that takes (key, args).
 */
val commonEditNameRouteContent: @Composable (String, Bundle?) -> Unit = { key, args ->
    CommonEditNameScreen(key, args)
}

/**
 * Route of the edit-name dialog. Its params travel in the arguments bundle under "ArgParams"; the
 * dialog sends a SubmitResult with the trimmed text under params.requestKey.
 */
@Parcelize
class CommonEditNameRoute(val params: Params) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) }
) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = commonEditNameRouteContent

    /**
     * hint is shown while the field is empty; with allowEmpty an empty RequiredText is accepted. name
     * is the text the field starts with.
     */
    @Parcelize
    class Params(
        val title: String,
        val subtitle: String?,
        val hint: String?,
        val requestKey: String,
        val hasCancelButton: Boolean,
        val maxChars: MaxChars,
        val mainButtonText: String,
        val textType: TextType,
        val allowEmpty: Boolean = false,
        val name: String = "",
    ) : Parcelable {

        sealed interface MaxChars : Parcelable {
            @Parcelize
            class UnlimitedChars : MaxChars

            @Parcelize
            class LimitedChars(val count: Int) : MaxChars
        }

        /**
         * RequiredText takes any non-blank text; ValidatedText must be a valid e-mail address.
         */
        sealed interface TextType : Parcelable {
            @Parcelize
            class RequiredText : TextType

            @Parcelize
            class ValidatedText : TextType
        }
    }

    @Parcelize
    class SubmitResult(val text: String) : Parcelable

    companion object {
        fun fromBundle(args: Bundle): Params {
            // The typed getParcelable overload exists only from API 33.
            return if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Params>("ArgParams")
            }!!
        }
    }
}
