/*
 * Compose theme providers. provideThemeWithDefaults fills any omitted color, shape or content-slot
 * argument from the current composition locals and then calls provideTheme. provideTheme installs
 * colors, typography, indication colors, shapes, selection colors and the content slot as
 * composition locals around the content lambda. Both methods follow the restartable-group
 * convention: they compute per-parameter change bits, skip the body when nothing changed and
 * register a restart lambda. defaultLocal carries typography: provideTheme writes it and
 * provideThemeWithDefaults reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContainerComponents {
    public static final ValueLocal defaultLocal;

    static {
        ParcelWriter.createLocal(new DefaultValueFactory(3));
        DefaultValueFactory factory = new DefaultValueFactory(4);
        defaultLocal = new ValueLocal(factory);
    }

    /**
     * i holds the caller's change bits in three-bit slots starting at bit 1: colorHolder at bits
     * 1–3, shapes at 4–6, contentSlot at 7–9 and function2 at 10–12. i2 is the defaults mask,
     * where bit 1, 2 or 4 means colorHolder, shapes or contentSlot was omitted.
     */
    public static final void provideThemeWithDefaults(ColorHolder colorHolder, Shapes shapes, ContentSlot contentSlot, Function2 function2, ComposerHandle composer, int i, int i2) {
        ColorHolder colorHolder2;
        Shapes shapes2;
        ContentSlot contentSlot2;
        int i3;
        ColorHolder colorHolder3 = colorHolder;
        Shapes shapes3 = shapes;
        ContentSlot contentSlot3 = contentSlot;
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-449719819);
        // When the caller passed no state for colorHolder, record 4 if it changed and 2 otherwise.
        // An omitted argument always counts as unchanged (2) because its value is replaced from
        // the local.
        if ((i & 6) == 0) {
            if ((i2 & 1) == 0) {
                i3 = composerImpl.changed(colorHolder3) ? 4 : 2;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        // Shapes (32 changed, 16 same), contentSlot (256/128) and the lambda (2048/1024) follow
        // the same scheme; the lambda is compared by instance.
        if ((i & 48) == 0) {
            i3 |= (i2 & 2) == 0 && composerImpl.changed(shapes3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= (i2 & 4) == 0 && composerImpl.changed(contentSlot3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 2048 : 1024;
        }
        // 1171 selects the "same" bit of each of the four slots plus the force bit. A result equal
        // to 1170 (2+16+128+1024) means every parameter is unchanged and nothing is forced, so the
        // body may be skipped.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composerImpl.startDefaults();
            // Defaults are computed on the first composition or after they are invalidated;
            // otherwise the earlier defaults are kept by skipping to the end of the group.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    // -15 is ~14 and clears bits 1–3, dropping colorHolder's change state because
                    // its value now comes from the local. -113 (~112) and -897 (~896) do the same
                    // for shapes and contentSlot.
                    i3 &= -15;
                    colorHolder3 = (ColorHolder) composerImpl.consume(ColorLocals.LOCAL);
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                    shapes3 = (Shapes) composerImpl.consume(ShapeLocals.LOCAL);
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                    contentSlot3 = (ContentSlot) composerImpl.consume(ContentSlotLocals.LOCAL);
                }
                colorHolder2 = colorHolder3;
                shapes2 = shapes3;
                contentSlot2 = contentSlot3;
            } else {
                composerImpl.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                colorHolder2 = colorHolder3;
                shapes2 = shapes3;
                contentSlot2 = contentSlot3;
            }
            composerImpl.endDefaults();
            // The change bits are remapped to provideTheme's layout, where typography occupies
            // slot 2. colorHolder keeps bits 1–3 (& 14), while shapes, contentSlot and the lambda
            // each move up one slot (<< 3) into bits 7–9, 10–12 and 13–15.
            provideTheme(colorHolder2, (TypographyScale) composerImpl.consume(defaultLocal), shapes2, contentSlot2, function2, composerImpl, (i3 & 14) | ((i3 << 3) & 896) | ((i3 << 3) & 7168) | ((i3 << 3) & 57344));
        } else {
            Shapes shapes4 = shapes3;
            ContentSlot contentSlot4 = contentSlot3;
            composerImpl.skipToGroupEnd();
            colorHolder2 = colorHolder3;
            shapes2 = shapes4;
            contentSlot2 = contentSlot4;
        }
        // A restart scope is returned only when this group can be recomposed on its own. The
        // lambda captures the resolved arguments and the original masks, so a later recomposition
        // replays this call.
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new ThemeDefaultsRestart(colorHolder2, shapes2, contentSlot2, function2, i, i2, 8));
        }
    }

    /**
     * Change bits here use five three-bit slots starting at bits 1, 4, 7, 10 and 13, for
     * colorHolder, typographyScale, shapes, contentSlot and function2.
     */
    public static final void provideTheme(ColorHolder colorHolder, TypographyScale typographyScale, Shapes shapes, ContentSlot contentSlot, Function2 function2, ComposerHandle composer, int i) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(904511636);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(colorHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(typographyScale) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(contentSlot) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        // 9363 selects the "same" bit of each of the five slots plus the force bit; 9362
        // (2+16+128+1024+8192) means nothing changed and nothing is forced.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            androidx.compose.material3.SurfaceColors surfaceColors = SurfaceDefaults.createSurfaceColors$default(0.0f, 7, 0L, false);
            long j2 = colorHolder.primary;
            // Selection colors are remembered across recompositions. They are rebuilt only when
            // the primary color changes or when no value has been stored yet, and the background
            // uses the primary color at 40% alpha.
            boolean f = composerImpl.changed(j2);
            Object T = composerImpl.rememberedValue();
            if (f || T == ComposerSlots.EMPTY) {
                T = new SelectionColors(j2, ColorValue.withAlpha(0.4f, j2));
                composerImpl.updateRememberedValue(T);
            }
            // All six locals are provided in one call, so the content lambda sees colors,
            // typography, indication colors, shapes, selection colors and the content slot
            // together.
            ProvidedLocalValue[] values = new ProvidedLocalValue[6];
            SelectionColors selectionColors = (SelectionColors) T;
            values[0] = ColorLocals.LOCAL.provides(colorHolder);
            values[1] = defaultLocal.provides(typographyScale);
            values[2] = IndicationLocals.LOCAL.provides(surfaceColors);
            values[3] = ShapeLocals.LOCAL.provides(shapes);
            values[4] = SelectionLocals.get().provides(selectionColors);
            values[5] = ContentSlotLocals.LOCAL.provides(contentSlot);
            ParcelWriter.provideValues(values, ComposableLambdaKt.composableLambda(composerImpl, -1750539308, true, new SlotContentLambda(6, contentSlot, function2)), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeActionInvoker(colorHolder, typographyScale, shapes, contentSlot, function2, i, 6));
        }
    }
}
