/*
 * Compose surface helpers. Each draw function first fills in default parameters from a bit mask.
 * It adds the surface's tonal elevation to the ElevationValue read from the LocalContentColor
 * local. It then provides the content color and the new absolute elevation to its children and
 * renders a composable lambda built from the surface content. Because each surface reads the
 * elevation its parent provided, nested surfaces add their elevations together. The clickable
 * variants also need an interaction container state, which is either remembered or passed in. The
 * last two helpers build the modifier chain and pick an elevation-tinted color.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SurfaceKt {
    /**
     * Holds an ElevationValue; every draw function below reads it and provides an updated one.
     */
    public static final CompositionLocal LocalContentColor = new CompositionLocal(new ProviderFactory7(13));

    // Bits of the last argument mark parameters that take their default value.
    public static final void drawSurface(Modifier modifier3, ThemeColor themeColor, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke borderStroke, ComposeKey content, Composer composer, int changed, int defaults) {
        // Default bits here: 1 modifier, 2 shape, 8 content color, 16 tonal elevation, 32 shadow
        // elevation, 64 border. Example: defaults 0x18 derives the content color from color and
        // uses tonal elevation 0, and keeps every other argument as passed.
        Modifier modifier32 = (defaults & 1) != 0 ? Modifier.Companion : modifier3;
        ThemeColor themeColor2 = (defaults & 2) != 0 ? FlowConverter.defaultShape : themeColor;
        long contentColor2 = (defaults & 8) != 0 ? DefaultsKt.contentColorFor(color, composer) : contentColor;
        float tonalElevation2 = (defaults & 0x10) != 0 ? 0 : tonalElevation;
        float shadowElevation2 = (defaults & 0x20) != 0 ? 0 : shadowElevation;
        BorderStroke borderStroke2 = (defaults & 0x40) != 0 ? null : borderStroke;
        ProvidedEntry[] providedEntries = new ProvidedEntry[2];
        Composer composerImpl = (Composer) composer;
        CompositionLocal compositionLocal = SurfaceKt.LocalContentColor;
        // Example: a parent that provided elevation 2 and tonal elevation 3 give children 5.
        float absoluteElevation = tonalElevation2 + ((ElevationValue) composerImpl.consume(compositionLocal)).value;
        providedEntries[0] = ColorProviders.provides(contentColor2, ColorLocals.contentColor);
        providedEntries[1] = compositionLocal.a(new ElevationValue(absoluteElevation));
        // The content lambda receives the absolute elevation, not only this surface's tonal part.
        ParcelWriter.provideValues(providedEntries, ComposableLambdaKt.composableLambda(composer, 421772006, true, new SurfaceContent(modifier32, themeColor2, color, absoluteElevation, borderStroke2, shadowElevation2, content)), composer, 56);
    }

    public static final void drawClickableSurface(boolean selected, Function0 onClick, Modifier modifier3, boolean enabled, ThemeColor themeColor, long color, BorderStroke borderStroke, ComposeKey content, Composer composer, int changed, int defaults) {
        // Only bit 8 (enabled, default true) and bit 0x200 (border, default null) are read here.
        // The content color is always derived from color, and both elevations are fixed at 0.
        boolean enabled2 = (defaults & 8) != 0 ? true : enabled;
        long contentColor = DefaultsKt.contentColorFor(color, composer);
        float tonalElevation = 0;
        float shadowElevation = 0;
        BorderStroke borderStroke2 = (defaults & 0x200) != 0 ? null : borderStroke;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1528143336);
        // If the slot holds the empty sentinel, a new interaction state is created; otherwise the
        // stored one is reused across recompositions.
        Object rememberedValue = composerImpl.rememberedValue();
        ContainerState containerState = (ContainerState) (rememberedValue == ComposerSentinels.EMPTY ? InteractionSources.create(composerImpl) : rememberedValue);
        composerImpl.endReplaceGroup();
        ProvidedEntry[] providedEntries = new ProvidedEntry[2];
        Composer composerImpl2 = (Composer) composer;
        CompositionLocal compositionLocal = SurfaceKt.LocalContentColor;
        // With tonal elevation 0, children receive the parent's elevation unchanged.
        float absoluteElevation = ((ElevationValue) composerImpl2.consume(compositionLocal)).value + tonalElevation;
        providedEntries[0] = ColorProviders.provides(contentColor, ColorLocals.contentColor);
        providedEntries[1] = compositionLocal.a(new ElevationValue(absoluteElevation));
        ParcelWriter.provideValues(providedEntries, ComposableLambdaKt.composableLambda(composer, 1508735219, true, new ClickableSurfaceContent(modifier3, themeColor, color, absoluteElevation, borderStroke2, selected, containerState, enabled2, onClick, shadowElevation, content)), composer, 56);
    }

    public static final void drawSurfaceWithHolder(Function0 onClick, Modifier modifier3, boolean enabled, ThemeColor themeColor, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke borderStroke, ContainerState containerState, ComposeKey content, Composer composer, int changed, int defaults) {
        // Default bits here: 4 enabled (true), 0x40 tonal elevation (0), 0x100 border (null).
        // contentColor and shadowElevation are always taken as passed.
        boolean enabled2 = (defaults & 4) != 0 ? true : enabled;
        float tonalElevation2 = (defaults & 0x40) != 0 ? 0 : tonalElevation;
        BorderStroke borderStroke2 = (defaults & 0x100) != 0 ? null : borderStroke;
        Composer composerImpl = (Composer) composer;
        ContainerState containerState2;
        // A caller-supplied containerState is used as is; only null leads to a remembered one.
        // Each branch has its own group key, so the remembered slot belongs only to the null
        // branch.
        if (containerState == null) {
            composerImpl.startReplaceGroup(-1701037204);
            Object rememberedValue = composerImpl.rememberedValue();
            containerState2 = (ContainerState) (rememberedValue == ComposerSentinels.EMPTY ? InteractionSources.create(composerImpl) : rememberedValue);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(2023337163);
            composerImpl.endReplaceGroup();
            containerState2 = containerState;
        }
        ProvidedEntry[] providedEntries = new ProvidedEntry[2];
        Composer composerImpl2 = (Composer) composer;
        CompositionLocal compositionLocal = SurfaceKt.LocalContentColor;
        float absoluteElevation = ((ElevationValue) composerImpl2.consume(compositionLocal)).value + tonalElevation2;
        providedEntries[0] = ColorProviders.provides(contentColor, ColorLocals.contentColor);
        providedEntries[1] = compositionLocal.a(new ElevationValue(absoluteElevation));
        ParcelWriter.provideValues(providedEntries, ComposableLambdaKt.composableLambda(composer, 849208527, true, new HolderSurfaceContent(modifier3, themeColor, color, absoluteElevation, borderStroke2, containerState2, enabled2, onClick, shadowElevation, content)), composer, 56);
    }

    /**
     * Builds the chain in this order: a graphics layer with shadow elevation f only when f is
     * above 0, a border only when borderStroke is non-null, then the background color j in the
     * shape, then a clip to the shape. With f 0 and no border, only the background and the clip
     * remain.
     */
    public static final Modifier withShadowAndClip(Modifier modifier3, ThemeColor themeColor, long j, BorderStroke borderStroke, float f) {
        Modifier modifier32 = Modifier.Companion;
        return BuiltinSerializers.clip(ConversionKt.background(modifier3.then(f > 0.0f ? FlowConverter.graphicsLayer(modifier32, 0.0f, 0.0f, 0.0f, f, themeColor, 124895) : modifier32).then(borderStroke != null ? CoroutineUtils2.border(modifier32, borderStroke.b(), borderStroke.a(), themeColor) : modifier32), j, themeColor), themeColor);
    }

    public static final long computeContentColor(long j, float f, Composer composer) {
        ColorSchemeLocal colorSchemeLocal = DefaultsKt.colorSchemeLocal;
        Composer composerImpl = (Composer) composer;
        ColorScheme colorScheme = (ColorScheme) composerImpl.consume(colorSchemeLocal);
        boolean booleanValue = ((Boolean) composerImpl.consume(DefaultsKt.tonalElevationEnabledLocal)).booleanValue();
        // Tints only when j equals the color scheme's p and tonal elevation is enabled locally;
        // then it returns the scheme's surface color at elevation f, otherwise j unchanged.
        return (ColorValue2.sameColor(j, colorScheme.p) && booleanValue) ? DefaultsKt.surfaceColorAtElevation(colorScheme, f) : j;
    }
}
