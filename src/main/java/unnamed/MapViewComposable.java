/*
 * Composable content function that places the wrapped map view on screen. Content either passes
 * its parameters through unchanged or resolves defaults. It then builds a padded and aligned
 * modifier and hands ImageLoadingRunner.b a MapPluginFactory together with a SettingsUpdater that
 * carries every styling value. A second MapPluginFactory is registered through EffectRunner.e.
 * Both factories share one String key taken from the composer, and each is rebuilt when g reports
 * a change for this instance or for that key. Finally a ContentRecomposer holding the resolved
 * values is attached to the scope returned by u().
 */
package unnamed;

import com.mapbox.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapViewComposable {
    public final MapView mapView;

    public MapViewComposable(MapView mapView) {
        this.mapView = mapView;
    }

    public final void Content(ChainableElement modifier, InsetProvider flags, BoxAlignment endFlag, long backgroundColor,
            long contentColor, long avatarColor, float floatValue, float floatValue2, float floatValue3, float padding,
            long fillTexture, GeoPoint center, long interval, boolean fillRule, float mildValue, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(48878716);
        // OR-ing with 0x36db6db6 fixes most of the mask bits. The first test below therefore
        // depends only on the bits of changed inside 0x49249249. For example, when changed is 0,
        // dirty is 0x36db6db6 and its masked value is exactly 306783378.
        int dirty = changed | 0x36db6db6;
        int dirtyBase = ((defaults & 0x380) == 0 ? defaults | 0x96 : defaults | 0x16) | 0x36c00;
        // Example: when defaults is 0, dirtyBase is 0x36c96. The second test below then holds only
        // when g(this) is false, because 524288 brings the masked value to 599186 while 1048576
        // leaves it at 74898.
        int dirty1 = (0x380000 & defaults) == 0 ? dirtyBase | (composerImpl.g(this) ? 1048576 : 524288) : dirtyBase;
        ChainableElement actualModifier;
        InsetProvider actualFlags;
        BoxAlignment actualEndFlag;
        GeoPoint actualCenter;
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && composerImpl.H()) {
            composerImpl.Z();
            actualModifier = modifier;
            actualFlags = flags;
            actualEndFlag = endFlag;
            actualCenter = center;
        } else {
            composerImpl.b0();
            BaseElement base = BaseElement.a;
            GeoPoint resolvedCenter;
            // Defaults are filled in only when bit 0 of changed is clear or E() returns true;
            // otherwise the caller's values are kept.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                actualModifier = modifier;
                actualFlags = flags;
                actualEndFlag = endFlag;
                resolvedCenter = center;
            } else {
                // Default parameter values
                float inset = 4;
                actualFlags = new Padding(inset, inset, inset, inset);
                actualEndFlag = Alignment.c_3;
                backgroundColor = ColorValue.b;
                avatarColor = ColorValue.f;
                floatValue2 = 2;
                floatValue3 = 8;
                fillTexture = BitmapUtils.r(8);
                resolvedCenter = SerializationUtils.J();
                ConstructorMarkerHolder marker = Dispatchers2.b;
                interval = ComposeRenderer.F0(15, DurationUnit.MILLISECONDS);
                mildValue = 0.5F;
                actualModifier = base;
                floatValue = 2;
                fillRule = true;
                padding = 2;
                // This must come after the backgroundColor assignment, because contentColor
                // defaults to the same resolved ColorValue.b.
                contentColor = backgroundColor;
            }
            composerImpl.r();
            composerImpl.h0(-492369756);
            Object rememberedKey = composerImpl.T();
            ComposeEmptyKey empty = SharedPool.POOL;
            if (rememberedKey == empty) {
                rememberedKey = MemberDescriptor.Q();
                composerImpl.r0(rememberedKey);
            }
            composerImpl.q(false);
            String key = (String) rememberedKey;
            DensityConversions density = (DensityConversions) composerImpl.k(LocalDensity.h);
            // actualFlags is applied to BaseElement.a first, the caller's modifier is chained
            // after it, and the result is then aligned by actualEndFlag.
            ChainableElement paddedModifier = ImageLoadingRunner.G(base, actualFlags).then(actualModifier);
            ChainableElement alignedModifier = ModifierFactory2.instance.a(paddedModifier, actualEndFlag);
            composerImpl.h0(511388516);
            // The non-short-circuit | makes both g calls run on every pass, even when the first
            // one already reports a change.
            boolean invalid = composerImpl.g(this) | composerImpl.g(key);
            Object factory = composerImpl.T();
            if (invalid || factory == empty) {
                factory = new MapPluginFactory(this, key, 0);
                composerImpl.r0(factory);
            }
            composerImpl.q(false);
            // The defaulted colors and floats were written back into the parameters, so
            // SettingsUpdater and the later ContentRecomposer both receive the resolved values.
            ImageLoadingRunner.b((Function1) factory, alignedModifier,
                    new SettingsUpdater(density, backgroundColor, contentColor, avatarColor, floatValue, floatValue2,
                            floatValue3, padding, fillTexture, resolvedCenter, interval, fillRule, mildValue),
                    composerImpl, 0, 0);
            // center itself is never reassigned, so resolvedCenter is copied out here for the
            // recompose lambda below.
            actualCenter = resolvedCenter;
            Unit unit = Unit.INSTANCE;
            composerImpl.h0(511388516);
            boolean effectInvalid = composerImpl.g(this) | composerImpl.g(key);
            Object effect = composerImpl.T();
            if (effectInvalid || effect == empty) {
                effect = new MapPluginFactory(this, key, 1);
                composerImpl.r0(effect);
            }
            composerImpl.q(false);
            EffectRunner.e(unit, (Function1) effect, composerImpl);
        }
        RecomposeScope scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        // ContentRecomposer receives the original changed and defaults masks, so a later run
        // resolves defaults the same way this one did.
        scope.d = new ContentRecomposer(this, actualModifier, actualFlags, actualEndFlag, backgroundColor, contentColor,
                avatarColor, floatValue, floatValue2, floatValue3, padding, fillTexture, actualCenter, interval, fillRule,
                mildValue, changed, defaults);
    }
}
