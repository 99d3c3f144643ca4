/*
 * Draws an airline logo as an image loaded asynchronously in Compose. It picks the dark or light
 * square URL from the theme. AirlineLogo does the work: it builds change flags, fills in the
 * default tint and theme, loads the chosen URL with a placeholder painter, and switches to the
 * light URL when a derived state says so. AirlineLogoLarge, AirlineLogoSized, AirlineLogoSmall and
 * AirlineLogoMedium size the modifier and call AirlineLogo with a null tint and defaults mask 4,
 * so the default tint applies. Each function registers a restart lambda when its group ends, so
 * Compose can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import coil3.compose.AsyncImagePainter;

import com.norraren.android.R;

/**
 * Airline logo display with dark theme support.
 */
public abstract class AirlineLogos {
    
    /**
     * Size constants for common logo sizes.
     */
    public static final float SmallSize = 18;
    /**
     * Size passed with the modifier by AirlineLogoMedium.
     */
    public static final float MediumSize = 22;
    /**
     * Size passed with the modifier by AirlineLogoLarge.
     */
    public static final float LargeSize = 28;

    /**
     * Display an airline logo with dark mode support.
     * Automatically selects the appropriate logo based on theme.
     * 
     * @param airlineImageState The airline image URLs
     * @param modifier Modifier for styling
     * @param tintColor Optional tint color for the logo
     * @param isDarkTheme Whether to use dark mode logo
     */
    public static final void AirlineLogo(
        AirlineImageState airlineImageState,
        ChainableElement modifier,
        Tint tintColor,
        boolean isDarkTheme,
        Composer composer,
        int changed,
        int defaults
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // execute path and the skip path.
        composerImpl.startRestartGroup(-527365445);
        int i;
        // Each parameter has a two-bit slot in changed (masks 6, 48, 384, 3072). When the caller
        // left a slot at zero, the composer compares the value itself, and the slot gets 4 when
        // changed() is true or 2 when it is false, shifted into place.
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(airlineImageState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        Tint tint = tintColor;
        if ((changed & 384) == 0) {
            // A tint or theme that its default will replace (defaults bit 4 or 8 set) is never
            // compared. It is recorded as 128 or 1024, the "not changed" value for its slot.
            i |= ((defaults & 4) == 0 && composerImpl.changed(tintColor)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= ((defaults & 8) == 0 && composerImpl.changed(isDarkTheme)) ? 2048 : 1024;
        }
        boolean isDark = isDarkTheme;
        // Mask 1171 covers bit 0 and the four slots. The first argument is false only when every
        // slot holds its "not changed" value (2+16+128+1024 = 1170) and bit 0 is clear. Example: i
        // = 1172 (airlineImageState changed) gives 1172 & 1171 = 1168, so the body runs.
        if (composerImpl.shouldExecute((i & 1171) != 1170, i & 1)) {
            composerImpl.startDefaults();
            // If the caller set bit 0 and the defaults are still valid, the defaults group is
            // skipped and tintColor and isDarkTheme are used as passed; otherwise the defaults are
            // resolved below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 4) != 0) {
                    ((SizeConstants) AppColorSchemes.getCurrent(composerImpl)).getClass();
                    // The default tint is the static SizeConstants.spacing8. The current scheme is
                    // only read and cast here.
                    tint = SizeConstants.spacing8;
                }
                if ((defaults & 8) != 0) {
                    // The default theme comes from the composition.
                    isDark = FlowOperators.isDarkTheme(composerImpl);
                }
            }
            composerImpl.endDefaults();

            // Select logo URL based on theme
            String logoUrl = airlineImageState.square;
            String darkLogoUrl = airlineImageState.darkSquare;
            // Example: a dark theme with a non-null darkSquare loads darkSquare; a light theme, or
            // a dark theme with a null darkSquare, loads square.
            String activeLogoUrl = (isDark && darkLogoUrl != null) ? darkLogoUrl : logoUrl;
            
            // The same placeholder painter is given for all three painter arguments of the async
            // painter.
            ResourcePainter placeholder = PainterHelper.painterResource(R.drawable.ic_svg_airline_placeholder, 0, composerImpl);
            AsyncImagePainter imageLoader = PainterHelper.rememberAsyncPainter(
                activeLogoUrl, placeholder, placeholder, placeholder, null, composerImpl, 12587584, 368);
            
            // imageLoader.u is collected as Compose state, so the derived check below reads again
            // whenever it emits.
            ValueState state = ComposeFlows.collectAsState(imageLoader.u, composerImpl, 0);
            String fallbackUrl = airlineImageState.square;
            // fallbackUrl holds the light URL only when the dark logo was chosen; in every other
            // case it is null, because the light URL is already the one being loaded.
            if (!isDark || darkLogoUrl == null) {
                fallbackUrl = null;
            }
            
            // Derived flag telling whether the light logo should replace the dark one
            boolean invalid = composerImpl.changed(state) | composerImpl.changed(fallbackUrl);
            Object useFallback = composerImpl.rememberedValue();
            // The derived state is rebuilt when state or fallbackUrl differs, or when the slot is
            // still EMPTY on first composition; otherwise the remembered instance is reused.
            if (invalid || useFallback == ComposeEmptyKey.EMPTY) {
                useFallback = ComposeFlows.derivedStateOf(new LogoFallbackCheck(0, fallbackUrl, state));
                composerImpl.updateRememberedValue(useFallback);
            }
            
            // When the derived flag is true, a second async painter for fallbackUrl replaces
            // imageLoader. The branch that does nothing still opens its own replace group with a
            // different key, so the two cases keep separate group structures.
            if ((Boolean) ((ReadOnlyState) useFallback).getValue()) {
                composerImpl.startReplaceGroup(247022386);
                ResourcePainter fallbackPlaceholder = PainterHelper.painterResource(R.drawable.ic_svg_airline_placeholder, 0, composerImpl);
                imageLoader = PainterHelper.rememberAsyncPainter(
                    fallbackUrl, fallbackPlaceholder, fallbackPlaceholder, fallbackPlaceholder, 
                    null, composerImpl, 12587584, 368);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(247080170);
                composerImpl.endGroup(false);
            }
            
            // The tint is applied to the modifier through BaseHandle.tintFilter, and the image is
            // then drawn with whichever painter is in imageLoader.
            AnimationUtils2.Image(
                imageLoader, null, BaseHandle.tintFilter(modifier, tint), null, null, 
                0.0F, null, composerImpl, 48, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved tint and isDark rather than the raw arguments,
            // so a restart reuses the values chosen on this pass.
            endRestartGroup.updateScope(new RecomposeLambda5(airlineImageState, modifier, tint, isDark, changed, defaults));
        }
    }

    /**
     * Display an airline logo at large size.
     */
    public static final void AirlineLogoLarge(
        AirlineImageState airlineImageState,
        ChainableElement modifier,
        boolean isDarkTheme,
        Composer composer,
        int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(942944442);
        // The modifier slot (0x30) and the theme slot (0x80) are set without comparing. With a
        // caller changed of 0, only airlineImageState decides the outcome. Example: no change
        // gives 0xb2, and 0xb2 & 0x93 = 0x92 = 146, so the first shouldExecute argument is false.
        int changed2 = (composerImpl.changed(airlineImageState) ? 4 : 2) | changed | 0xb0;
        ChainableElement modifier2;
        if (composerImpl.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
            composerImpl.startDefaults();
            int changed3;
            // Bit 0 with valid defaults means the defaults were resolved earlier, so the passed
            // modifier and theme are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                changed3 = changed2 & ~0x380;
                modifier2 = modifier;
            } else {
                // Otherwise the theme is read from the composition and the modifier chain starts
                // at EmptyElement.
                isDarkTheme = FlowOperators.isDarkTheme(composerImpl);
                changed3 = changed2 & ~0x380;
                modifier2 = EmptyElement.INSTANCE;
            }
            composerImpl.endDefaults();
            // Only the airlineImageState slot (0xe) is forwarded. AirlineLogo compares the resized
            // modifier and the theme itself, and defaults 4 replaces the null tint.
            AirlineLogo(
                airlineImageState, androidx.compose.foundation.layout.b.n(modifier2, LargeSize), 
                null, isDarkTheme, composerImpl, changed3 & 0xe, 4);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's original changed value, not changed2. Its last
            // argument, 0, is the only difference from AirlineLogoSmall's lambda, which passes 1.
            endRestartGroup.updateScope(new ContentInvoker(airlineImageState, modifier2, isDarkTheme, changed, 0));
        }
    }

    /**
     * Display an airline logo at a custom size.
     */
    public static final void AirlineLogoSized(
        AirlineImageState airlineImageState,
        float size,
        ChainableElement modifier,
        boolean isDarkTheme,
        Composer composer,
        int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1414218133);
        // The modifier slot (0x180) and the theme slot (0x400) are set without comparing, but size
        // gets its bits only from the caller's flags. Example: caller 0x10 with no change gives
        // 0x592, and 0x592 & 0x493 = 0x492 = 1170, so the body can be skipped.
        int changed2 = changed | (composerImpl.changed(airlineImageState) ? 4 : 2) | 0x580;
        ChainableElement modifier2;
        if (composerImpl.shouldExecute((changed2 & 0x493) != 1170, changed2 & 1)) {
            composerImpl.startDefaults();
            int changed3;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                changed3 = changed2 & ~0x1c00;
                modifier2 = modifier;
            } else {
                isDarkTheme = FlowOperators.isDarkTheme(composerImpl);
                changed3 = changed2 & ~0x1c00;
                modifier2 = EmptyElement.INSTANCE;
            }
            composerImpl.endDefaults();
            // changed3 already has 0x1c00 cleared, so the mask 0x1c0e leaves only the
            // airlineImageState bits for AirlineLogo.
            AirlineLogo(
                airlineImageState, androidx.compose.foundation.layout.b.n(modifier2, size), 
                null, isDarkTheme, composerImpl, changed3 & 0x1c0e, 4);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda14(airlineImageState, size, modifier2, isDarkTheme, changed));
        }
    }

    /**
     * Display an airline logo at small size.
     */
    public static final void AirlineLogoSmall(
        AirlineImageState airlineImageState,
        ChainableElement modifier,
        boolean isDarkTheme,
        Composer composer,
        int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1123190951);
        // The flags are handled the same way as in AirlineLogoLarge; only the size (SmallSize) and
        // the restart lambda's last argument differ.
        int changed2 = (composerImpl.changed(airlineImageState) ? 4 : 2) | changed | 0xb0;
        ChainableElement modifier2;
        if (composerImpl.shouldExecute((changed2 & 0x93) != 146, changed2 & 1)) {
            composerImpl.startDefaults();
            int changed3;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                changed3 = changed2 & ~0x380;
                modifier2 = modifier;
            } else {
                isDarkTheme = FlowOperators.isDarkTheme(composerImpl);
                changed3 = changed2 & ~0x380;
                modifier2 = EmptyElement.INSTANCE;
            }
            composerImpl.endDefaults();
            AirlineLogo(
                airlineImageState, androidx.compose.foundation.layout.b.n(modifier2, SmallSize), null, 
                isDarkTheme, composerImpl, changed3 & 0xe, 4);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentInvoker(airlineImageState, modifier2, isDarkTheme, changed, 1));
        }
    }

    /**
     * Display an airline logo at medium size.
     */
    public static final void AirlineLogoMedium(
        AirlineImageState airlineImageState,
        ChainableElement modifier,
        boolean isDarkTheme,
        Composer composer,
        int changed,
        int defaults
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(957724051);
        int i = (composerImpl.changed(airlineImageState) ? 4 : 2) | changed;
        // defaults bit 2 means the caller left out modifier. Its slot is then set to 0x30 without
        // comparing; otherwise it is compared and gets 32 or 16.
        int modifierDefault = defaults & 2;
        // 0x80 sets the theme slot, so the check depends on airlineImageState, the modifier slot
        // and bit 0.
        int i2 = (modifierDefault != 0 ? i | 0x30 : i | (composerImpl.changed(modifier) ? 32 : 16)) | 0x80;
        ChainableElement modifier2;
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            composerImpl.startDefaults();
            int i3;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i3 = i2 & ~0x380;
                modifier2 = modifier;
            } else {
                // The passed modifier is kept unless defaults bit 2 marks it as left out.
                modifier2 = modifierDefault != 0 ? EmptyElement.INSTANCE : modifier;
                isDarkTheme = FlowOperators.isDarkTheme(composerImpl);
                i3 = i2 & ~0x380;
            }
            composerImpl.endDefaults();
            AirlineLogo(
                airlineImageState, androidx.compose.foundation.layout.b.n(modifier2, MediumSize), 
                null, isDarkTheme, composerImpl, i3 & 0xe, 4);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original changed and defaults values, so a restart
            // resolves the same defaults again.
            endRestartGroup.updateScope(new AirlineLogoMediumLambda(airlineImageState, modifier2, isDarkTheme, changed, defaults));
        }
    }
}
