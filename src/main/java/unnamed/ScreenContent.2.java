/*
 * Composable callback that captures many layout, input and styling values. When the Composer says
 * the group must run, it wraps those values in a ContentLambda and hands that lambda to the stored
 * action. Otherwise it skips the current group. The fields are only read, never reassigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenContent implements Function2 {
    public final ComposableLambda action;
    public final TextStyleOverride textStyle;
    public final ScrollSpringState scrollState;
    public final int height;
    public final int width;
    public final FlowTransformable transformable;
    public final ContentState contentState;
    public final InputConfig inputConfig;
    public final Modifier modifier;
    public final Modifier textModifier;
    public final Modifier indicatorModifier;
    public final Modifier visibilityModifier;
    public final ListingOptions listingOptions;
    public final LayoutParams layoutParams;
    public final boolean enabled;
    public final Function1 callback;
    public final IntMapper intMapper;
    public final Density densityConversions;

    public ScreenContent(ComposableLambda action, TextStyleOverride textStyle, ScrollSpringState scrollState, int height, int width, FlowTransformable transformable, ContentState contentState, InputConfig inputConfig, Modifier modifier, Modifier textModifier, Modifier indicatorModifier, Modifier visibilityModifier, ListingOptions listingOptions, LayoutParams layoutParams, boolean enabled, Function1 callback, IntMapper intMapper, Density densityConversions) {
        this.action = action;
        this.textStyle = textStyle;
        this.scrollState = scrollState;
        this.height = height;
        this.width = width;
        this.transformable = transformable;
        this.contentState = contentState;
        this.inputConfig = inputConfig;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.indicatorModifier = indicatorModifier;
        this.visibilityModifier = visibilityModifier;
        this.listingOptions = listingOptions;
        this.layoutParams = layoutParams;
        this.enabled = enabled;
        this.callback = callback;
        this.intMapper = intMapper;
        this.densityConversions = densityConversions;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (Integer) o2;
        // For intValue 2, (2 & 3) is 2, so shouldRender is false and changedBit is 0. For intValue
        // 3, shouldRender is true and changedBit is 1.
        boolean shouldRender = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, changedBit)) {
            // A new ComposableLambda is made on each run, keyed with a fixed integer and true. It
            // captures every field except action.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, -44346382, true, new ContentLambda(this.textStyle, this.scrollState, this.height, this.width, this.transformable, this.contentState, this.inputConfig, this.modifier, this.textModifier, this.indicatorModifier, this.visibilityModifier, this.listingOptions, this.layoutParams, this.enabled, this.callback, this.intMapper, this.densityConversions));
            final Integer n = 6;
            // The action receives the wrapped content, the same Composer and a fixed changed value
            // of 6.
            this.action.invoke(lambda, composer, n);
        } else {
            // Skipping leaves the group as it was and does not call action.
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
