/*
 * Two composable functions written in the Compose runtime calling convention. Each receives a
 * Composer and a $changed bit set and builds a dirty mask of the arguments that may have changed.
 * Each either skips its body or fills defaults for unspecified parameters, then stores a lambda
 * that captures the resolved arguments on the scope returned by endRestartGroup. ToggleSwitch
 * keeps a remembered ToggleState and shows a popup while its current or target state is true.
 * ToggleColorPicker resolves menu item colors from the theme and delegates to DropDownMenuSurface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ToggleComposablesKt {
    public static final WindowSecurityConfig DefaultThumb = new WindowSecurityConfig(true);

    public static final void ToggleSwitch(boolean toggled, Function0 onCheckedChange, ChainableElement modifier, long thumbColor, SwipeState2 colors, WindowSecurityConfig thumb, TaskFactory trackPainter, long thumbPainter, float trackColor, float thumbColor2, ComposeKey composeKey, Composer composer, int $changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1725609375);
        int $dirty;
        // Each parameter owns a three-bit slot above the lowest bit. For toggled (slot bits 1 to
        // 2), a detected change writes 4 and an unchanged value writes 2; the caller's bits are
        // kept when that slot is already filled.
        if (($changed & 6) == 0) {
            $dirty = (composer2.changed(toggled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The onCheckedChange slot sits at bits 4 to 6, so the same check yields 32 or 16.
            $dirty |= composer2.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // Several parameters are never compared. Fixed bit patterns are OR-ed into their slots
        // instead, and the pattern chosen depends on whether the caller already set bits 13 to 14.
        int $dirty2 = 0x30000 | (($changed & 0x6000) == 0 ? $dirty | 0x2d80 : $dirty | 0xd80);
        if ((0x180000 & $changed) == 0) {
            $dirty2 |= composer2.changed(trackPainter) ? 1048576 : 524288;
        }
        int $dirty3 = ((0xc00000 & $changed) == 0 ? $dirty2 | (composer2.changed(thumbPainter) ? 8388608 : 4194304) : $dirty2) | 0x36000000;
        ChainableElement modifier2;
        SwipeState2 swipeState;
        WindowSecurityConfig thumb2;
        // 306783378 is 0x12492492, which is the mask without its lowest bit. The comparison is
        // therefore true unless bit 0 is clear and every other masked bit is set.
        if (composer2.W($dirty3 & 1, (0x12492493 & $dirty3) != 306783378)) {
            composer2.startDefaults();
            int $dirty4;
            // When the caller supplied bit 0 and defaults are still valid, the caller's modifier,
            // swipe state and thumb are kept rather than recomputed.
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                $dirty4 = $dirty3 & ~0xe000;
                modifier2 = modifier;
                swipeState = colors;
                thumb2 = thumb;
            } else {
                // Default offset: both packed halves are zero.
                float zero = 0;
                long high = Float.floatToRawIntBits(zero);
                thumbColor = Float.floatToRawIntBits(zero) & 0xffffffffL | high << 32;
                // Default swipe state is created through the composer, so it persists across
                // recompositions.
                swipeState = ScrollStateHelpers.rememberState(composer2);
                $dirty4 = $dirty3 & ~0xe000;
                // The two float parameters fall back to the menu tonal and shadow elevations.
                trackColor = MenuStyleDefaults.TONAL_ELEVATION;
                thumbColor2 = MenuStyleDefaults.SHADOW_ELEVATION;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                thumb2 = ToggleComposablesKt.DefaultThumb;
                modifier2 = emptyModifier;
            }
            composer2.endDefaults();
            // On first composition rememberedValue returns the shared empty marker.
            // ToggleState(false) is then created once and stored, so later recompositions reuse
            // the same state.
            Object localData = composer2.rememberedValue();
            ComposeEmptyKey composeEmpty = SharedPool.POOL;
            if (localData == composeEmpty) {
                localData = new ToggleState(Boolean.FALSE);
                composer2.updateRememberedValue(localData);
            }
            ToggleState pressScope = (ToggleState) localData;
            Boolean toggledValue = toggled;
            // The target state follows toggled on every pass. Because the popup branch also checks
            // currentState, it stays composed after toggled becomes false until the current state
            // turns false as well.
            pressScope.targetState.setValue(toggledValue);
            if (!(Boolean) pressScope.currentState.getValue() && !(Boolean) pressScope.targetState.getValue()) {
                composer2.startReplaceGroup(1166965571);
                composer2.q(false);
            } else {
                composer2.startReplaceGroup(1165905588);
                Object localData2 = composer2.rememberedValue();
                if (localData2 == composeEmpty) {
                    long center = OriginPoint.CENTER;
                    localData2 = FlowBuilder.mutableStateOf(new OriginPoint(center));
                    composer2.updateRememberedValue(localData2);
                }
                MutableFlag lastAbsTouchedRange1 = (MutableFlag) localData2;
                Density density = (Density) composer2.consume(LocalDensity.DENSITY);
                // The position provider is rebuilt when the thumbColor slot (bits 10 to 12) holds
                // exactly 2048, the 0b100 pattern, or when density has changed; otherwise the
                // remembered provider is reused.
                boolean invalidate = ($dirty4 & 0x1c00) == 2048 | composer2.changed(density);
                Object localData3 = composer2.rememberedValue();
                long offset;
                if (!invalidate && localData3 != composeEmpty) {
                    offset = thumbColor;
                } else {
                    localData3 = new DropdownPositionProvider(offset = thumbColor, density, new DualKindFunction(lastAbsTouchedRange1, 0));
                    composer2.updateRememberedValue(localData3);
                }
                DropdownPositionProvider lastAbsTouchedRange = (DropdownPositionProvider) localData3;
                ComposeKey content = ComposableLambdas.rememberLambda(-917492520, new ToggleContent(modifier2, pressScope, lastAbsTouchedRange1, swipeState, trackPainter, thumbPainter, trackColor, thumbColor2, composeKey), composer2);
                thumbColor = offset;
                // The dirty bits are re-mapped to showPopup's argument order. onCheckedChange
                // stays at bits 4 to 6, the thumb bits move from 16–18 down to 7–9, and 0xc00
                // fills the content slot.
                FlagDefaults.showPopup(lastAbsTouchedRange, onCheckedChange, thumb2, content, composer2, $dirty4 & 0x70 | 0xc00 | $dirty4 >> 9 & 0x380, 0);
                composer2.q(false);
            }
        } else {
            // Skipped composition keeps the caller's values, so the restart lambda below captures
            // exactly what was passed in.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            swipeState = colors;
            thumb2 = thumb;
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda10(toggled, onCheckedChange, modifier2, thumbColor, swipeState, thumb2, trackPainter, thumbPainter, trackColor, thumbColor2, composeKey, $changed);
        }
    }

    public static final void ToggleColorPicker(ComposeKey key, Function0 rowRenderer, ChainableElement tooltipPadding, Function2 contentSlot, boolean content, ItemColors showScrim, InsetProvider composeKey, Composer shape, int color) {
        ComposerImpl content2 = (ComposerImpl) shape;
        content2.startRestartGroup(-532959117);
        // rowRenderer (bits 4 to 6) gets 32 or 16 and contentSlot (bits 10 to 12) gets 2048 or
        // 1024 from the instance checks; every other slot receives fixed bits.
        int modifier2 = color | (content2.changedInstance(rowRenderer) ? 32 : 16) | 0x180 | (content2.changedInstance(contentSlot) ? 2048 : 1024) | 0x6cb6000;
        ChainableElement modifier;
        ItemColors colorScheme;
        InsetProvider windowSecurity;
        // 38347922 is 0x2492492, the mask without its lowest bit, so this is the same kind of test
        // as in ToggleSwitch over fewer slots.
        if (content2.W(modifier2 & 1, (0x2492493 & modifier2) != 38347922)) {
            content2.startDefaults();
            int $dirty;
            if ((color & 1) != 0 && !content2.getDefaultsInvalid()) {
                content2.skipToGroupEnd();
                $dirty = modifier2 & ~0x380000;
                modifier = tooltipPadding;
                colorScheme = showScrim;
                windowSecurity = composeKey;
            } else {
                float elevation = MenuStyleDefaults.TONAL_ELEVATION;
                ThemeColors themeColors = (ThemeColors) content2.consume(ThemeColorTokens.LOCAL_COLORS);
                // Menu item colors are cached on the theme object. The first call builds them from
                // six tokens, applying the token alphas to the three disabled colors, and later
                // calls reuse the cached ItemColors.
                colorScheme = themeColors.cachedMenuItemColors;
                if (colorScheme == null) {
                    long textColor = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.TEXT);
                    long leadingColor = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.LEADING_ICON);
                    long trailingColor = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.TRAILING_ICON);
                    long disabledText = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.DISABLED_TEXT);
                    long disabledTextColor = ColorMath.withAlpha(MenuColorTokens.DISABLED_TEXT_ALPHA, disabledText);
                    long disabledLeading = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.DISABLED_LEADING_ICON);
                    long disabledLeadingColor = ColorMath.withAlpha(MenuColorTokens.DISABLED_LEADING_ICON_ALPHA, disabledLeading);
                    long disabledTrailing = ThemeColorTokens.fromToken(themeColors, MenuColorTokens.DISABLED_TRAILING_ICON);
                    long disabledTrailingColor = ColorMath.withAlpha(MenuColorTokens.DISABLED_TRAILING_ICON_ALPHA, disabledTrailing);
                    colorScheme = new ItemColors(textColor, leadingColor, trailingColor, disabledTextColor, disabledLeadingColor, disabledTrailingColor);
                    themeColors.cachedMenuItemColors = colorScheme;
                }
                $dirty = modifier2 & ~0x380000;
                FixedInsets defaultPadding = MenuStyleDefaults.CONTENT_PADDING;
                modifier = EmptyModifier.INSTANCE;
                windowSecurity = defaultPadding;
                // When defaults apply, the boolean parameter becomes true, regardless of the value
                // passed in.
                content = true;
            }
            content2.endDefaults();
            // The mask 0xffffffe clears bit 0 and every bit from 28 upward before the flags are
            // passed on.
            DropDownMenus.DropDownMenuSurface(key, rowRenderer, modifier, contentSlot, content, colorScheme, windowSecurity, content2, $dirty & 0xffffffe);
        } else {
            content2.skipToGroupEnd();
            modifier = tooltipPadding;
            colorScheme = showScrim;
            windowSecurity = composeKey;
        }
        RecomposeScope endRestartGroup = content2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ColorPickerLambda(key, rowRenderer, modifier, contentSlot, content, colorScheme, windowSecurity, color);
        }
    }
}
