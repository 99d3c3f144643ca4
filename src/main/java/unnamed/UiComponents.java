/*
 * Composable UI pieces: a themed surface, a round back button and a status title. Each function
 * opens a restart group and folds the caller's changed flags and its own comparisons into a dirty
 * mask. It then runs its body, or skips to the group end when the mask shows every tracked
 * argument unchanged. Parameters set in the defaults mask get their values inside a
 * startDefaults/endDefaults block. Each function then registers a restart lambda holding its
 * arguments so the runtime can re-invoke it alone.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents {

    public static final float DefaultSize;

    static {
        DefaultSize = 64;
    }

    /**
     * Calls FlowOperators.surface with content, elevation, the theme's container colour and the
     * modifier with 2.0 elevation added. SurfaceContentLambda, built from navigation, background,
     * shape, onClick, theme and actions, goes inside the surface. In defaults, bit 8 is padding,
     * 16 the theme, 32 the background, 64 the actions, 128 the navigation and 256 the shape.
     */
    public static final void StyledSurface(Toolbar2 onClick, SurfaceSlot content, float elevation, ChainableElement padding,
                                           AppToolbarThemePair theme, Function2 backgroundContent, FiveArgFunction actionsContent,
                                           Function2 navigationContent, SlotContent shape, Composer composer, int changed, int defaults) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        // This key must pair with endRestartGroup at the end; no path returns early, so every call
        // reaches it.
        $composer2.startRestartGroup(-1043948723);
        int $dirty1;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1. When the caller left a
        // slot empty, the composer compares the value itself and writes 4 (different) or 2 (same)
        // for slot 0, 32 or 16 for slot 1, and so on.
        if ((changed & 6) == 0) {
            $dirty1 = ($composer2.changed(onClick) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 48) == 0) {
            $dirty1 |= $composer2.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty1 |= $composer2.changed(elevation) ? 256 : 128;
        }
        // A defaulted parameter gets the pattern 3 in its slot (3072 for slot 3), marking it
        // static, because its value is decided inside this function.
        int paddingDefault = defaults & 8;
        ChainableElement modifier;
        if (paddingDefault != 0) {
            $dirty1 |= 3072;
            modifier = padding;
        } else if ((changed & 3072) == 0) {
            modifier = padding;
            $dirty1 |= $composer2.changed(padding) ? 2048 : 1024;
        } else {
            modifier = padding;
        }
        AppToolbarThemePair appToolbarThemePair;
        // The theme is compared only when the caller supplied it; a defaulted theme is recorded as
        // same (8192), and its slot is cleared once the default is built.
        if ((changed & 24576) == 0) {
            int themeFlag;
            if ((defaults & 16) == 0) {
                appToolbarThemePair = theme;
                if ($composer2.changed(theme)) {
                    themeFlag = 16384;
                } else {
                    themeFlag = 8192;
                }
            } else {
                appToolbarThemePair = theme;
                themeFlag = 8192;
            }
            $dirty1 |= themeFlag;
        } else {
            appToolbarThemePair = theme;
        }
        int backgroundDefault = defaults & 32;
        Function2 background;
        if (backgroundDefault != 0) {
            $dirty1 |= 196608;
            background = backgroundContent;
        } else if ((changed & 196608) == 0) {
            background = backgroundContent;
            $dirty1 |= $composer2.changedInstance(backgroundContent) ? 131072 : 65536;
        } else {
            background = backgroundContent;
        }
        int actionsDefault = defaults & 64;
        FiveArgFunction actions;
        if (actionsDefault != 0) {
            $dirty1 |= 1572864;
            actions = actionsContent;
        } else if ((changed & 1572864) == 0) {
            actions = actionsContent;
            $dirty1 |= $composer2.changedInstance(actionsContent) ? 1048576 : 524288;
        } else {
            actions = actionsContent;
        }
        int navigationDefault = defaults & 128;
        Function2 navigation;
        if (navigationDefault != 0) {
            $dirty1 |= 12582912;
            navigation = navigationContent;
        } else if ((changed & 12582912) == 0) {
            navigation = navigationContent;
            $dirty1 |= $composer2.changedInstance(navigationContent) ? 8388608 : 4194304;
        } else {
            navigation = navigationContent;
        }
        int shapeDefault = defaults & 256;
        if (shapeDefault != 0) {
            $dirty1 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            $dirty1 |= $composer2.changedInstance(shape) ? 67108864 : 33554432;
        }
        AppToolbarThemePair resolvedTheme;
        Function2 resolvedBackground;
        Function2 resolvedNavigation;
        SlotContent resolvedShape;
        // The mask takes the lowest bit of each tracked slot (set for same or static) plus bit 0,
        // the force flag. The body is skipped only when the result equals the all-same pattern
        // 38347922.
        if ($composer2.shouldExecute(($dirty1 & 38347923) != 38347922, $dirty1 & 1)) {
            $composer2.startDefaults();
            SlotContent shape2;
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // stored values are reused; -57345 clears bits 13–15, the theme slot.
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    $dirty1 &= -57345;
                }
                shape2 = shape;
            } else {
                // A defaulted padding becomes EmptyModifier.INSTANCE before elevation is added
                // below.
                if (paddingDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 16) != 0) {
                    // Default theme built from the current colors and typography
                    ToolbarColors colors = new ToolbarColors(ThemeColors.contentColor($composer2), ThemeColors.containerColor($composer2));
                    ToolbarStyles styles = new ToolbarStyles(ThemeTypography.current($composer2).title);
                    appToolbarThemePair = new AppToolbarThemePair(colors, styles);
                    // Clearing the theme slot marks the freshly built theme as uncertain, because
                    // the caller never compared it.
                    $dirty1 &= -57345;
                }
                if (backgroundDefault != 0) {
                    // A defaulted background is null rather than a lambda, so SurfaceContentLambda
                    // receives no background content.
                    background = null;
                }
                if (actionsDefault != 0) {
                    actions = CoroutineUtils2.defaultActions;
                }
                if (navigationDefault != 0) {
                    navigation = CoroutineUtils2.defaultNavigation;
                }
                if (shapeDefault != 0) {
                    shape2 = CoroutineUtils2.defaultShape;
                } else {
                    shape2 = shape;
                }
            }
            $composer2.endDefaults();
            ChainableElement modifier2 = ContextExtensions.withElevation(modifier, 2.0F);
            long containerColor = appToolbarThemePair.colors.containerColor;
            resolvedNavigation = navigation;
            resolvedBackground = background;
            resolvedShape = shape2;
            resolvedTheme = appToolbarThemePair;
            ComposeKey composeKey = ComposableLambdas.composableLambda(-820892715,
                    new SurfaceContentLambda(resolvedNavigation, resolvedBackground, resolvedShape, onClick, resolvedTheme, actions),
                    $composer2);
            // Re-bases the flags for surface: shifting by 3 moves content's slot (bits 4–6) into
            // slot 0 (mask 14) and elevation's (bits 7–9) into slot 1 (mask 112). 196608 marks the
            // lambda in slot 5 as static.
            int $changed2 = $dirty1 >> 3;
            FlowOperators.surface(content, elevation, containerColor, modifier2, 0.0F, composeKey, $composer2,
                    $changed2 & 14 | 196608 | $changed2 & 112);
        } else {
            // Skipped: nothing is emitted, and the incoming arguments are kept for the restart
            // lambda.
            $composer2.skipToGroupEnd();
            resolvedTheme = appToolbarThemePair;
            resolvedNavigation = navigation;
            resolvedBackground = background;
            resolvedShape = shape;
        }
        // endRestartGroup yields null when there is nothing to restart. Otherwise the lambda
        // stores the resolved arguments and the original changed and defaults masks.
        RecomposeScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StyledSurfaceRestart(onClick, content, elevation, modifier, resolvedTheme,
                    resolvedBackground, actions, resolvedNavigation, resolvedShape, changed, defaults));
        }
    }

    /**
     * Draws a square, clickable icon clipped to a circle and padded, using the painter for iconRes
     * tinted with iconTint. In defaults, bit 4 falls back to the back-arrow drawable and bit 8
     * takes the tint from ThemeColors.iconColor.
     */
    public static final void BackButton(Function0 onClick, ChainableElement modifier, int iconRes, long iconTint, Composer composer, int changed, int defaults) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-590598096);
        // onClick is compared by instance, and the modifier slot is set to 48, the static pattern
        // for slot 1.
        int $dirty = changed | ($composer2.changedInstance(onClick) ? 4 : 2) | 48;
        int iconResFlag;
        // iconRes and iconTint are compared only when not defaulted; a defaulted one is recorded
        // as same (128 or 1024).
        if ((defaults & 4) == 0 && $composer2.changed(iconRes)) {
            iconResFlag = 256;
        } else {
            iconResFlag = 128;
        }
        int $dirty1 = $dirty | iconResFlag;
        int iconTintFlag;
        if ((defaults & 8) == 0 && $composer2.changed(iconTint)) {
            iconTintFlag = 2048;
        } else {
            iconTintFlag = 1024;
        }
        int $dirty2 = $dirty1 | iconTintFlag;
        ChainableElement modifier2;
        // Mask 1171 checks bit 0 and the lowest bit of slots 0 to 3; 1170 means all are same or
        // static, and the body is skipped.
        if ($composer2.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            $composer2.startDefaults();
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 clears bits 7–9, the iconRes slot, and -7169 clears bits 10–12, the
                    // iconTint slot, so defaulted values count as uncertain.
                    $dirty2 &= -897;
                }
                modifier2 = modifier;
                $dirty2 = (defaults & 8) != 0 ? $dirty2 & -7169 : $dirty2;
            } else {
                if ((defaults & 4) != 0) {
                    $dirty2 &= -897;
                    iconRes = R.drawable.ic_svg_arrow_back;
                }
                int tintDefault = defaults & 8;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                if (tintDefault != 0) {
                    iconTint = ThemeColors.iconColor($composer2);
                    $dirty2 &= -7169;
                }
                modifier2 = emptyModifier;
            }
            $composer2.endDefaults();
            // Shifting left by 18 moves onClick's slot from bits 1–3 to bits 19–21 (mask 3670016),
            // slot 6 of the clickable call.
            ChainableElement clickableModifier = KeyBase.clickable(SizeModifiers.size(modifier2, ButtonSizes.square), false, null, null,
                    onClick, $composer2, $dirty2 << 18 & 3670016, 31);
            AppTheme2.current($composer2).getClass();
            ChainableElement iconModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    ImageLoadingRunner.withShape(clickableModifier, CornerShapes.circle), 21);
            ScaleMode contentScale = Fitting.starValue;
            // $dirty2 >> 6 & 14 moves the iconRes slot from bits 7–9 down into slot 0 for
            // painterFor.
            AnimationUtils2.image(PainterResources.painterFor(iconRes, $dirty2 >> 6 & 14, $composer2), null, iconModifier, null,
                    contentScale, 0.0F, new ColorLambda(5, iconTint), $composer2, 24632, 40);
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableInvoker(onClick, modifier2, iconRes, iconTint, changed,
                    defaults));
        }
    }

    /**
     * Shows the text resolved from status in the theme's content colour, with the title style as
     * both a copied and a base style.
     */
    public static final void IconPainter(DepartureStatus status, AppToolbarThemePair theme, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1224416757);
        int $dirty2;
        if ((changed & 6) == 0) {
            $dirty2 = ($composer.changed(status) ? 4 : 2) | changed;
        } else {
            $dirty2 = changed;
        }
        if ((changed & 48) == 0) {
            $dirty2 |= $composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty2 |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 147 checks bit 0 and the lowest bit of the three slots; 146 means nothing changed,
        // so the text is not redrawn.
        if ($composer.shouldExecute(($dirty2 & 147) != 146, $dirty2 & 1)) {
            Identifier identifier = status.resolve(null, $composer, 1);
            long textColor = theme.colors.contentColor;
            TextStyleOverride titleStyle = theme.styles.titleStyle;
            // $dirty2 >> 3 & 112 moves the modifier slot from bits 7–9 into slot 1 of the text
            // call.
            TextComposable.text(identifier, modifier, textColor, ImageLoadingRunner.copyStyle(titleStyle, null, 3), 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, null, titleStyle, $composer, $dirty2 >> 3 & 112, 0, 262128);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // Receives the original changed value, so a restart repeats the same comparisons.
            recomposeScope.updateScope(new ParamLambda(status, theme, modifier, changed, 2));
        }
    }

}
