/*
 * Supplies the defaults for a filled text field: the container drawing, the call into the
 * decoration layout, a colour set and the content padding. renderField passes its inputs to
 * FieldLayout.Decoration. Unless the caller gives its own container lambda, the background is
 * drawn by renderContent, which animates the container colour between the active and inactive
 * shades of ButtonColors. colors() starts from the set that resolveColors caches on the current
 * ThemeScheme and passes the caller's values to copy, with ColorValues.UNSET in every other slot.
 * resolveColors builds the full set from FieldTokens once per scheme; after that it only swaps the
 * highlight colours.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier.Companion as EmptyModifier

object ButtonDefaults {

    const val focusedStrokeWidth: Float = 2f
    const val borderStrokeWidth: Float = 1f

    /**
     * Draws the container in two steps: first a ShapedFill in the given shape, whose colour comes
     * from the animation, then a ContainerElement that gets the same screenParams, colors and
     * shape.
     */
    @Composable
    fun renderContent(
        screenParams: ScreenParams,
        colors: ButtonColors,
        shape: ThemeColor
    ) {
        // the container color follows the interaction state and is animated between both shades
        val targetColor = if (rememberActiveState(screenParams).value) colors.activeContainerColor else colors.inactiveContainerColor
        // The change goes through the FastEffects motion token, so a switch between active and
        // inactive eases between the shades instead of jumping.
        val animatedColor = animateColorValue(targetColor, motionSpecOf(MotionToken.FastEffects))
        // ColorSource gets the getter animatedColor::value rather than one colour, so the fill can
        // read the latest animated value each time it calls it.
        val colorSource = ColorSource(animatedColor::value)

        ContainerBox(
            EmptyModifier.drawWith(ShapedFill(16, shape, colorSource))
                .then(ContainerElement(screenParams, colors, shape))
        )
    }

    /**
     * Lays out a filled field around innerField and label. The shape defaults to
     * FieldTokens.containerShape, and the container defaults to renderContent with the same
     * screenParams, colors and shape, so passing a container replaces the whole background
     * drawing.
     */
    @Composable
    fun renderField(
        value: String,
        innerField: @Composable () -> Unit,
        singleLine: Boolean,
        screenParams: ScreenParams,
        label: @Composable () -> Unit,
        shape: ThemeColor = shapeFor(FieldTokens.containerShape),
        colors: ButtonColors,
        contentPadding: Padding,
        container: @Composable () -> Unit = { renderContent(screenParams, colors, shape) },
    ) {
        val transform = TextTransforms.none
        // remember is keyed on both value and transform, so the StyledText is built again only
        // when one of them changes.
        val transformed = remember(value, transform) { transform.transform(StyledText(value)) }
        // Arguments are positional. The caller supplies the text, innerField, label, singleLine,
        // screenParams, contentPadding, colors and container; the nulls and the literals true and
        // false stay fixed for every field.
        FieldLayout.Decoration(
            FieldStyle.Filled,
            transformed.styled.text,
            innerField,
            FieldArrangement(),
            null,
            label,
            null,
            null,
            null,
            singleLine,
            true,
            false,
            screenParams,
            contentPadding,
            colors,
            container,
        )
    }

    /**
     * Arguments reach copy by position, in the same order as the ButtonColors(...) call in
     * resolveColors, which has 43 slots. containerColor therefore fills the first slot, which
     * resolveColors builds from FieldTokens.focusedInput, and the null in the eleventh position
     * sits where resolveColors passes highlightColors. A new parameter has to go at its matching
     * index, or it lands in the wrong slot.
     */
    @Composable
    fun colors(
        containerColor: Long = ColorValues.UNSET,
        contentColor: Long = ColorValues.UNSET,
        disabledContainerColor: Long = ColorValues.UNSET,
        disabledContentColor: Long,
        surfaceContainer: Long,
        surfaceTint: Long = ColorValues.UNSET,
        outlineColor: Long,
        disabledOutlineColor: Long,
        hoverColor: Long,
        focusColor: Long,
        pressedColor: Long,
        errorColor: Long = ColorValues.UNSET,
        errorContainerColor: Long = ColorValues.UNSET,
        trailingIconColor: Long = ColorValues.UNSET,
    ): ButtonColors {
        val unset = ColorValues.UNSET
        // The base set comes from resolveColors on LocalScheme.current with
        // LocalHighlightColors.current, so repeated calls reuse the colours cached on that scheme.
        return LocalScheme.current.resolveColors(LocalHighlightColors.current)
            .copy(
                containerColor,
                contentColor,
                disabledContainerColor,
                unset,
                disabledContentColor,
                surfaceContainer,
                surfaceTint,
                outlineColor,
                unset,
                unset,
                null,
                disabledOutlineColor,
                hoverColor,
                focusColor,
                pressedColor,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                errorColor,
                errorContainerColor,
                trailingIconColor,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset,
                unset
            )
    }

    /**
     * FieldLayout.horizontalPadding is used on both sides and FieldLayout.topPadding at the top;
     * the last slot is always 0f.
     */
    fun defaultContentPadding(): Padding {
        val horizontal = FieldLayout.horizontalPadding
        val top = FieldLayout.topPadding
        return Padding(horizontal, top, horizontal, 0f)
    }

    // The resolved colors are cached on the scheme and only rebuilt for a different highlight set.
    fun ThemeScheme.resolveColors(highlightColors: HighlightColors): ButtonColors {
        val cached = this.cachedColors
        if (cached != null) {
            // The highlight set is equal to the cached one, so the cached object is returned as it
            // is.
            if (cached.highlightColors == highlightColors) {
                return cached
            }
            // Only highlightColors changes, so the other 42 slots are kept and the copy replaces
            // the cache. Switching back and forth between two highlight sets makes a new copy on
            // each switch.
            val updated = cached.copy(highlightColors = highlightColors)
            this.cachedColors = updated
            return updated
        }

        // First call on this scheme: each slot is read through colorFor, and each disabled slot is
        // the token colour with its disabled alpha applied by ColorValues.withAlpha. The disabled
        // prefix and suffix slots reuse disabledInputAlpha, and the container token fills four
        // slots in a row.
        val resolved = ButtonColors(
            colorFor(this, FieldTokens.focusedInput),
            colorFor(this, FieldTokens.unfocusedInput),
            ColorValues.withAlpha(FieldTokens.disabledInputAlpha, colorFor(this, FieldTokens.disabledInput)),
            colorFor(this, FieldTokens.errorInput),
            colorFor(this, FieldTokens.container),
            colorFor(this, FieldTokens.container),
            colorFor(this, FieldTokens.container),
            colorFor(this, FieldTokens.container),
            colorFor(this, FieldTokens.caret),
            colorFor(this, FieldTokens.errorCaret),
            highlightColors,
            colorFor(this, FieldTokens.focusedIndicator),
            colorFor(this, FieldTokens.indicator),
            ColorValues.withAlpha(FieldTokens.disabledIndicatorAlpha, colorFor(this, FieldTokens.disabledIndicator)),
            colorFor(this, FieldTokens.errorIndicator),
            colorFor(this, FieldTokens.focusedLeadingIcon),
            colorFor(this, FieldTokens.leadingIcon),
            ColorValues.withAlpha(FieldTokens.disabledLeadingIconAlpha, colorFor(this, FieldTokens.disabledLeadingIcon)),
            colorFor(this, FieldTokens.errorLeadingIcon),
            colorFor(this, FieldTokens.focusedTrailingIcon),
            colorFor(this, FieldTokens.trailingIcon),
            ColorValues.withAlpha(FieldTokens.disabledTrailingIconAlpha, colorFor(this, FieldTokens.disabledTrailingIcon)),
            colorFor(this, FieldTokens.errorTrailingIcon),
            colorFor(this, FieldTokens.focusedLabel),
            colorFor(this, FieldTokens.label),
            ColorValues.withAlpha(FieldTokens.disabledLabelAlpha, colorFor(this, FieldTokens.disabledLabel)),
            colorFor(this, FieldTokens.errorLabel),
            colorFor(this, FieldTokens.placeholder),
            colorFor(this, FieldTokens.placeholder),
            ColorValues.withAlpha(FieldTokens.disabledInputAlpha, colorFor(this, FieldTokens.disabledInput)),
            colorFor(this, FieldTokens.placeholder),
            colorFor(this, FieldTokens.focusedSupportingText),
            colorFor(this, FieldTokens.supportingText),
            ColorValues.withAlpha(FieldTokens.disabledSupportingTextAlpha, colorFor(this, FieldTokens.disabledSupportingText)),
            colorFor(this, FieldTokens.errorSupportingText),
            colorFor(this, FieldTokens.prefix),
            colorFor(this, FieldTokens.prefix),
            ColorValues.withAlpha(FieldTokens.disabledInputAlpha, colorFor(this, FieldTokens.prefix)),
            colorFor(this, FieldTokens.prefix),
            colorFor(this, FieldTokens.suffix),
            colorFor(this, FieldTokens.suffix),
            ColorValues.withAlpha(FieldTokens.disabledInputAlpha, colorFor(this, FieldTokens.suffix)),
            colorFor(this, FieldTokens.suffix)
        )
        // The result is stored before it is returned, so every later call on this scheme takes the
        // cached branch above.
        this.cachedColors = resolved
        return resolved
    }
}
