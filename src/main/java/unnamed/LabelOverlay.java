/*
 * Composable labels that draw an image painter inside a box, with an optional text description and
 * tint. renderLabel resolves a painter from LayerStyleParams and forwards to renderPainterLabel.
 * When the modifier or color is flagged as defaulted, it fills in the empty modifier or the local
 * content color. renderPainterLabel remembers a tint filter keyed by the color and adds semantics
 * when the text is non-null. It falls back to a fixed-size modifier when the painter's intrinsic
 * size is the sentinel value or infinite in both dimensions. Both functions register restart
 * lambdas that carry their resolved arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LabelOverlay {
    /**
     * Fallback size modifier, sized by the card gap, applied to painters whose intrinsic size
     * cannot be used.
     */
    public static final ChainableElement invisibleModifier = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, CardDefaults.gap);

    public static final void renderLabel(LayerStyleParams params, String text, ChainableElement modifier1, long defaultColor, Composer composer, int $changed, int $default) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        // Params always go through changed(), contributing 4 when changed and 2 otherwise. The
        // result is ORed onto the caller's bits.
        int flags = $changed | (composerImpl.changed(params) ? 4 : 2);
        if (($changed & 48) == 0) {
            flags |= composerImpl.changed(text) ? 32 : 16;
        }

        ChainableElement usedModifier;
        // Bit 4 of $default means the modifier was omitted. The flags then mark it with 384 and
        // skip its change check.
        if (($default & 4) != 0) {
            flags |= 384;
            usedModifier = modifier1;
        } else {
            usedModifier = modifier1;
            if (($changed & 384) == 0) {
                flags |= composerImpl.changed(modifier1) ? 256 : 128;
            }
        }

        // The color counts as changed (2048) only when it is not defaulted and its value differs;
        // otherwise 1024 is set. This check runs even when the caller already supplied color bits.
        boolean checked = ($default & 8) == 0 && composerImpl.changedLong(defaultColor);
        flags |= checked ? 2048 : 1024;

        ChainableElement localModifier;
        // 1171 keeps the low bit plus the unchanged markers of the four parameters. Execution is
        // skipped only when all four are unchanged (1170) and the low bit is clear.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composerImpl.startDefaults();
            localModifier = usedModifier;
            // Defaults are recomputed when the caller's low bit is clear or the defaults were
            // invalidated. Otherwise the earlier values stand.
            if (($changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (($default & 4) != 0) {
                    localModifier = EmptyModifier.INSTANCE;
                }

                if (($default & 8) != 0) {
                    // A defaulted color is read from the content color local. -7169 clears the
                    // color bits (7168), so renderPainterLabel checks the color again itself.
                    defaultColor = ((ColorValue) composerImpl.consume(LocalColors.contentColor)).value;
                    flags &= -7169;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if (($default & 8) != 0) {
                    flags &= -7169;
                }
            }

            composerImpl.endDefaults();
            PainterBase painter = MapUtils.painterFor(params, composerImpl);
            // Only the text, modifier and color bits are forwarded, and 8 is added for the painter
            // slot. Because that leaves painter bits 2 and 4 clear, the callee compares the
            // painter itself. With $default 0, the callee uses the modifier and color exactly as
            // given.
            renderPainterLabel(painter, text, localModifier, defaultColor, composerImpl, flags & 112 | 8 | flags & 896 | flags & 7168, 0);
            // The resolved modifier replaces the original so that the restart captures it.
            usedModifier = localModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(params, text, usedModifier, defaultColor, $changed, $default));
        }

    }

    public static final void renderPainterLabel(PainterBase painter, String text, ChainableElement modifier, long defaultColor, Composer composer, int $changed, int $default) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2142239481);
        int flags = $changed;
        // The painter is compared by instance only when the caller supplied no bits for it.
        if (($changed & 6) == 0) {
            flags = $changed | (composerImpl.changedInstance(painter) ? 4 : 2);
        }

        if (($changed & 48) == 0) {
            flags |= composerImpl.changed(text) ? 32 : 16;
        }

        ChainableElement usedModifier;
        if (($default & 4) != 0) {
            flags |= 384;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            if (($changed & 384) == 0) {
                flags |= composerImpl.changed(modifier) ? 256 : 128;
            }
        }

        // The color is compared only when its bits (0xc00) are clear, which is the state
        // renderLabel leaves after defaulting the color.
        if (($changed & 0xc00) == 0) {
            boolean checked = ($default & 8) == 0 && composerImpl.changedLong(defaultColor);
            flags |= checked ? 2048 : 1024;
        }

        ChainableElement backgroundModifier;
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composerImpl.startDefaults();
            // The empty modifier serves three roles: the default for an omitted modifier, the base
            // of the semantics modifier, and the size modifier for usable painters.
            backgroundModifier = EmptyModifier.INSTANCE;
            if (($changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (($default & 4) != 0) {
                    usedModifier = backgroundModifier;
                }

                if (($default & 8) != 0) {
                    defaultColor = ((ColorValue) composerImpl.consume(LocalColors.contentColor)).value;
                    flags &= -7169;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if (($default & 8) != 0) {
                    flags &= -7169;
                }
            }

            composerImpl.endDefaults();
            // The filter is rebuilt when the color is marked changed (2048), or when its bits
            // leave the answer open and changedLong reports a new value. Example: bits 0 give 0 ^
            // 0xc00 = 3072, which is greater than 2048, so changedLong decides. Bits 1024 give
            // 2048, which is not greater, so the check is skipped.
            boolean colorChanged = ((flags & 7168) ^ 0xc00) > 2048 && composerImpl.changedLong(defaultColor) || (flags & 0xc00) == 2048;

            Object textDrawer = composerImpl.rememberedValue();
            EmptyMarker emptyValue = ComposerConstants.EMPTY;
            if (colorChanged || textDrawer == emptyValue) {
                // An unspecified color produces a null filter, and that null is what the painter
                // modifier receives.
                if (ColorValue.areEqual(defaultColor, ColorValue.UNSPECIFIED)) {
                    textDrawer = null;
                } else {
                    textDrawer = new TintColorFilter(5, defaultColor);
                }

                composerImpl.updateRememberedValue(textDrawer);
            }

            ColorFilterSpec colorFilter = (ColorFilterSpec) textDrawer;
            ChainableElement labelModifier;
            if (text != null) {
                composerImpl.startReplaceGroup(-536990979);
                // The semantics callback is rebuilt only when the text bits report a change (32),
                // or when nothing has been remembered yet.
                boolean textChanged = (flags & 112) == 32;

                Object layoutCallback = composerImpl.rememberedValue();
                if (textChanged || layoutCallback == emptyValue) {
                    layoutCallback = new StringCallback(text, 2);
                    composerImpl.updateRememberedValue(layoutCallback);
                }

                labelModifier = SemanticsModifiers.semantics(backgroundModifier, false, (Function1) layoutCallback);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-536832197);
                composerImpl.end(false);
                labelModifier = backgroundModifier;
            }

            // Painters without a usable intrinsic size get the fallback size modifier
            ChainableElement sizeModifier = backgroundModifier;
            long intrinsicSize = painter.intrinsicSize();
            // Any size other than the sentinel is split into its upper and lower 32 bits, each
            // read as a float. Only when both halves are infinite is the fallback used; a finite
            // size keeps the empty modifier.
            if (!SizeUtils.sizeEquals(intrinsicSize, 9205357640488583168L)) {
                long size = painter.intrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = invisibleModifier;
                }
            } else {
                sizeModifier = invisibleModifier;
            }

            // The box chains the caller's modifier, the size fallback, the painter drawn with the
            // content scale and filter, and then the semantics.
            BoxMeasurePolicy2.box(androidx.compose.ui.draw.a.a(usedModifier.then(sizeModifier), painter, null, EventLogger2.contentScale, 0.0F, colorFilter, 22).then(labelModifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and color together with the original
            // change bits.
            scope.updateScope(new PainterLabelRestart(painter, text, usedModifier, defaultColor, $changed, $default));
        }

    }

}
