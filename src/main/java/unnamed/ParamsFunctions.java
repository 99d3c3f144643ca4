/*
 * Draws small animated status icons in Compose. AirplaneIcon, AirplaneIconWithContent and GateIcon
 * each choose a drawable, a tint and a drawing lambda, remember that lambda, and hand everything
 * to AnimatedIcon, which wraps it in a composable lambda rendered through FlowConverter.render.
 * All four composables follow the same protocol: open a restart group, merge the caller's change
 * bits with the composer's own comparisons, run or skip the body, then close the group and
 * register an update lambda that calls the function again with its original arguments.
 * DrawScaledRect is a standalone helper that draws a rectangle whose width is the draw area's
 * width times alphaOrSize.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function2;

public abstract class ParamsFunctions {

    public static final float ICON_PADDING, ICON_SPACING, LABEL_SIZE, LABEL_PADDING;

    static {
        ICON_PADDING = 10;
        ICON_SPACING = 8;
        LABEL_SIZE = 17;
        LABEL_PADDING = 13;
    }

    public static final void AnimatedIcon(
            final float padding,
            final int iconRes,
            final long tint,
            final Function2 drawContent,
            Modifier3 modifier3,
            long distanceOrTravelingPadding,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Must be paired with endRestartGroup on every path, including the skip branch, or the
        // composer's group nesting breaks.
        $composer.startRestartGroup(-755797407);
        int $changed;
        // Each parameter owns a three-bit slot in changed. When the caller left that slot at zero,
        // the composer compares the value itself, giving 4 for a new value and 2 for an unchanged
        // one (iconRes uses 32/16, tint 256/128, and so on, each shifted by three bits).
        if ((changed & 6) == 0) {
            $changed = ($composer.changed(padding) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 48) == 0) {
            $changed |= $composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $changed |= $composer.changed(tint) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The drawing lambda is compared as an instance rather than by equality.
            $changed |= $composer.changedInstance(drawContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $changed |= $composer.changed(modifier3) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // With bit 32 of defaults set, distance is marked unchanged (65536) without any
            // comparison, because its value will be replaced by the default below.
            $changed |= (defaults & 32) == 0 && $composer.changed(distanceOrTravelingPadding) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged values, 2+16+128+1024+8192+65536. The second
        // argument is therefore false only when every parameter reported unchanged.
        if ($composer.W($changed & 1, (74898 & $changed) != 74898)) {
            $composer.startDefaults();
            // Bit 0 of changed set while defaults are still valid means the default expression is
            // not evaluated again. Only the distance slot is cleared.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // -458753 is ~0x70000; it clears the three distance bits, dropping the old
                    // change information once the value comes from a default.
                    $changed &= -458753;
                }
            } else if ((defaults & 32) != 0) {
                // The default distance comes from Checks.getTimestampMillis. A caller passing 0L
                // with defaults bit 32, as both airplane icons do, never has that 0L used.
                distanceOrTravelingPadding = Checks.getTimestampMillis($composer);
                $changed &= -458753;
            }
            $composer.endDefaults();
            // Shifting right by 12 and masking with 14 moves the modifier3 slot into the first
            // slot, matching modifier3 as render's first argument.
            FlowConverter.render(modifier3, Alignments.ICON_ALIGNMENT, ComposableLambdas.composableLambda(934658231, new AnimatedIconContent(padding, tint, drawContent, distanceOrTravelingPadding, iconRes), $composer), $composer, ($changed >> 12) & 14 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateHolder endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update lambda receives the incoming changed and defaults rather than the
            // computed $changed, so a restart repeats this function's own comparisons.
            endRestartGroup.updateScope(new ParamsLambda(padding, iconRes, tint, drawContent, modifier3, distanceOrTravelingPadding, changed, defaults));
        }
    }

    public static final void AirplaneIcon(final float padding, final int changed, final long groupKey, Composer composer, Modifier3 modifier3) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1980944565);
        // 384 fills the third slot with fixed bits, which the 147 mask in the next check sees as
        // 128. Since 2+16+128 = 146, the body is skipped only when padding and groupKey both
        // compare unchanged and bit 0 is clear.
        int $changed = changed | ($composer.changed(padding) ? 4 : 2) | ($composer.changed(groupKey) ? 32 : 16) | 384;
        Modifier3 usedModifier;
        if ($composer.W($changed & 1, ($changed & 147) != 146)) {
            long contentColor = oza.c($composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            long tint = oza.c($composer);
            // The remembered AirplaneIconContent is rebuilt when the value from oza.c changes,
            // when groupKey's slot reads 32, or when padding's slot reads 4. The first composition
            // finds EmptyComposerKey.INSTANCE and builds it as well.
            boolean invalid = $composer.changed(contentColor) | ($changed & 112) == 32;
            int paddingFlags = $changed & 14;
            boolean invalidAll = invalid | paddingFlags == 4;
            Object rememberedValue = $composer.rememberedValue();
            if (invalidAll || rememberedValue == EmptyComposerKey.INSTANCE) {
                rememberedValue = new AirplaneIconContent(padding, contentColor, groupKey);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Defaults 32 makes AnimatedIcon swap the 0L for its timestamp default. Only padding's
            // slot is forwarded as changed, so AnimatedIcon compares the other values again
            // itself.
            AnimatedIcon(padding, R.drawable.ic_svg_airplane_small, tint, (Function2) rememberedValue, fillModifier, 0L, $composer, paddingFlags, 32);
            // When the body ran, the update lambda gets ModifierCompanion.INSTANCE instead of the
            // passed modifier3; on a skip, the passed modifier3 is kept.
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // AirplaneIconWithContent uses the same IconUpdate type but passes 2 in this position.
            endRestartGroup.updateScope(new IconUpdate(padding, changed, 1, groupKey, usedModifier));
        }
    }

    public static final void GateIcon(final float position, final float firstSegment, final float secondSegment, final float thirdSegment, Modifier3 modifier3, Composer composer, final int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(572858386);
        // 24576 fills the modifier slot, which adds 8192 under the 9363 mask. Since 9362 =
        // 2+16+128+1024+8192, the body is skipped only when position and all three segments
        // compare unchanged and bit 0 is clear.
        int $changed = changed | ($composer.changed(position) ? 4 : 2) | ($composer.changed(firstSegment) ? 32 : 16) | ($composer.changed(secondSegment) ? 256 : 128) | ($composer.changed(thirdSegment) ? 2048 : 1024) | 24576;
        Modifier3 usedModifier;
        if ($composer.W($changed & 1, ($changed & 9363) != 9362)) {
            long firstColor = ScopeKt.currentTheme($composer).getColors().getPrimary();
            long secondColor = ScopeKt.currentTheme($composer).getColors().getSecondary();
            long thirdColor = ScopeKt.currentTheme($composer).getColors().getTertiary();
            long stateColor;
            int iconRes;
            // The icon and its tint depend on which segment the position falls into.
            if (position <= firstSegment) {
                $composer.g0(2119541561);
                stateColor = ScopeKt.currentTheme($composer).getColors().m4080getError0d7_KjU();
                $composer.end(false);
                iconRes = R.drawable.ic_svg_walk_to_gate_hurry;
            } else if (firstSegment <= position && position <= firstSegment + secondSegment) {
                $composer.g0(2119747897);
                stateColor = ScopeKt.currentTheme($composer).getColors().m4082getWarning0d7_KjU();
                $composer.end(false);
                iconRes = R.drawable.ic_svg_walk_to_gate_fast;
            } else {
                $composer.g0(2119915328);
                stateColor = ScopeKt.currentTheme($composer).getColors().m4078getOnSurface0d7_KjU();
                $composer.end(false);
                iconRes = R.drawable.ic_svg_category_gate;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            long accent = ScopeKt.currentTheme($composer).getBrand().getAccent();
            // The renderer is rebuilt when secondSegment (896 reads 256), firstSegment (112 reads
            // 32) or thirdSegment (7168 reads 2048) changes, when any of the four colors changes,
            // or, next line, when position changes.
            boolean invalid = ($changed & 896) == 256 | (($changed & 112) == 32 | $composer.changed(firstColor)) | $composer.changed(secondColor) | ($changed & 7168) == 2048 | $composer.changed(thirdColor)
                    | $composer.changed(stateColor);
            int positionFlags = $changed & 14;
            boolean invalidAll = invalid | positionFlags == 4;
            Object rememberedValue = $composer.rememberedValue();
            if (invalidAll || rememberedValue == EmptyComposerKey.INSTANCE) {
                // The renderer receives the three segments, the position and all four colors, so
                // every input checked above feeds into it.
                DrawScopeRenderer renderer = new DrawScopeRenderer(firstSegment, secondSegment, thirdSegment, position, firstColor, secondColor, thirdColor, stateColor);
                $composer.updateRememberedValue(renderer);
                rememberedValue = renderer;
            }
            // Defaults 0 keeps accent as the distance argument, unlike the airplane icons, whose
            // 0L is replaced.
            AnimatedIcon(position, iconRes, stateColor, (Function2) rememberedValue, fillModifier, accent, $composer, positionFlags, 0);
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GateIconUpdate(position, firstSegment, secondSegment, thirdSegment, changed, usedModifier));
        }
    }

    public static final void AirplaneIconWithContent(final float padding, final int changed, final long groupKey, Composer composer, Modifier3 modifier3) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-423886836);
        // The padding's flags come from a comparison with its previous value.
        int $changed = changed | ($composer.changed(padding) ? 4 : 2) | ($composer.changed(groupKey) ? 32 : 16) | 384;
        Modifier3 usedModifier;
        if ($composer.W($changed & 1, ($changed & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 fillModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            long tint = oza.c($composer);
            // Only groupKey's slot decides whether the OpacityUpdater is rebuilt, since groupKey
            // is its only input. A changed padding or tint reuses the remembered one.
            boolean invalid = ($changed & 112) == 32;
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == EmptyComposerKey.INSTANCE) {
                rememberedValue = new OpacityUpdater(groupKey);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The padding's flags are passed on to the animated icon.
            AnimatedIcon(padding, R.drawable.ic_svg_airplane_small, tint, (Function2) rememberedValue, fillModifier, 0L, $composer, $changed & 14, 32);
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier3;
        }
        ScopeUpdateHolder endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconUpdate(padding, changed, 2, groupKey, usedModifier));
        }
    }

    public static final void DrawScaledRect(final DrawScope2 drawScope2, final float scaleFactor, final long fullColor, float alphaOrSize) {
        // The size is two floats packed into one long: width in the high 32 bits, height in the low 32 bits.
        float scaledWidth = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) * alphaOrSize;
        // Height is used unscaled, so a 100 by 40 area with alphaOrSize 0.25 yields the pair 25
        // and 40 in the first packed long.
        float fullHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));
        // scaleFactor fills both halves of the second packed long, so 4f becomes the pair 4 and 4.
        DrawScope2.drawRect$default(drawScope2, fullColor,
                (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(fullHeight) & 0xffffffffL,
                (long) Float.floatToRawIntBits(scaleFactor) << 32 | Float.floatToRawIntBits(scaleFactor) & 0xffffffffL, null, 242);
    }
}
