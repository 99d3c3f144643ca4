/*
 * Draws theme-styled text through a composer: renderPanel hands an identifier and a text map to
 * ComposableUtils.annotatedText, and renderLabel hands a plain string to
 * ComposableUtils.plainText. Both take their color from the TextThemeLocal text style, falling
 * back to the theme's content color. Each opens a restart group, builds change flags from the
 * caller's bits, runs or skips its body, then registers an update object that can call it again
 * with the arguments it used.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ThemedText {

    public static final CompositionLocal defaultLocal = new CompositionLocal(new SwitchFactory(12));
    public static final CompositionLocal colorLocal = new CompositionLocal(LazyValueFactory.defaultValue);

    public static final void renderPanel(
            PanelScope panelStyle,
            Identifier labelIdentifier,
            Modifier modifier,
            Function1 fontWeight,
            Map panelTexts,
            Composer composer,
            int other,
            int bitmask0
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(559740240);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags, panelStyle at bits 1-3; when the caller
        // left a slot at 0, the composer is asked and the slot gets 4 if the value changed or 2 if
        // not.
        if ((other & 6) == 0) {
            dirty = (composerImpl.changed(panelStyle) ? 4 : 2) | other;
        } else {
            dirty = other;
        }
        // 0x180 fills the modifier slot without asking the composer, since the body draws with the
        // empty modifier instead of the passed one.
        int dirty1 = ((other & 0x30) == 0 ? dirty | (composerImpl.changed(labelIdentifier) ? 32 : 16) : dirty) | 0x180;
        if ((other & 0xC00) == 0) {
            dirty1 |= composerImpl.changedInstance(fontWeight) ? 2048 : 1024;
        }
        if ((other & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInt(1) ? 16384 : 8192;
        }
        if ((other & 0x30000) == 0) {
            dirty1 |= composerImpl.changedBoolean(true) ? 131072 : 65536;
        }
        if ((other & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInt(Integer.MAX_VALUE) ? 1048576 : 524288;
        }
        // bit 0x40 of bitmask0 means the map argument takes its default
        int mapDefault = bitmask0 & 0x40;
        Map texts;
        // With the map defaulted, its slot is filled as settled, and the empty map is substituted
        // only once the body runs.
        if (mapDefault != 0) {
            dirty1 |= 0xC00000;
            texts = panelTexts;
        } else if ((other & 0xC00000) == 0) {
            texts = panelTexts;
            dirty1 |= composerImpl.changedInstance(panelTexts) ? 8388608 : 4194304;
        } else {
            texts = panelTexts;
        }
        Modifier usedModifier;
        // The mask keeps bit 0 and the low bit of each slot; 0x492493 equals 4793490 plus bit 0,
        // so the first argument is false only when every slot up to the map holds its unchanged
        // bit and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty1 & 0x492493) != 4793490, dirty1 & 1)) {
            if (mapDefault != 0) {
                texts = MapUtils.emptyMap();
            }
            composerImpl.startReplaceGroup(1039469618);
            long styleColor = currentTextStyle(composerImpl).color();
            // A style color of 16 is replaced by the theme's content color; any other value is
            // kept.
            long color = styleColor == 16L ? currentContentColor(composerImpl) : styleColor;
            composerImpl.endReplaceGroup(false);
            TextStyleOverride style = TextStyleOverride.copy(
                    currentTextStyle(composerImpl), color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The flag argument maps these slots onto the callee's: shifting right 3 moves
            // labelIdentifier and modifier down one slot, fontWeight through maxLines keep their
            // bits, and shifting left 3 moves the map slot from bits 22-24 to 25-27.
            ComposableUtils.annotatedText(
                    labelIdentifier,
                    emptyModifier,
                    style,
                    fontWeight,
                    1,
                    true,
                    Integer.MAX_VALUE,
                    0,
                    texts,
                    null,
                    composerImpl,
                    dirty1 >> 3 & 0x7e | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | 0x380000 & dirty1 | dirty1 << 3 & 0xe000000,
                    0,
                    1664
            );
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The update keeps other and bitmask0 unchanged, so a restart recomputes the same
            // flags and default choice.
            recomposeScope.updateScope(new RenderPanelUpdate(panelStyle, labelIdentifier, usedModifier, fontWeight, texts, other, bitmask0));
        }
    }

    public static final void renderLabel(
            PanelScope panelScope,
            String text,
            Modifier modifier,
            Function1 fontWeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            Composer composer,
            int other
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1456639868);
        int dirty;
        if ((other & 6) == 0) {
            dirty = other | (composerImpl.changed(panelScope) ? 4 : 2);
        } else {
            dirty = other;
        }
        // 0x1b6d80 fills the slots for modifier, fontWeight, overflow, softWrap and maxLines, so
        // only panelScope and text are compared with earlier values.
        int dirty1 = ((other & 0x30) == 0 ? dirty | (composerImpl.changed(text) ? 32 : 16) : dirty) | 0x1b6d80;
        Function1 usedFontWeight;
        Modifier usedModifier;
        // Same test as renderPanel with mask 0x92493, which ends at the maxLines slot: skipping is
        // possible only if panelScope and text are both unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty1 & 0x92493) != 599186, dirty1 & 1)) {
            // The function object is created on the first run and stored in the composer, so later
            // runs reuse the same instance in place of the fontWeight argument.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerCompanion.empty) {
                remembered = new IndexedFunction(8);
                composerImpl.updateRememberedValue(remembered);
            }
            usedFontWeight = (Function1) remembered;
            composerImpl.startReplaceGroup(328434118);
            long styleColor = currentTextStyle(composerImpl).color();
            long color = styleColor == 16L ? currentContentColor(composerImpl) : styleColor;
            composerImpl.endReplaceGroup(false);
            TextStyleOverride style = TextStyleOverride.copy(
                    currentTextStyle(composerImpl), color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposableUtils.plainText(
                    text,
                    emptyModifier,
                    style,
                    usedFontWeight,
                    1,
                    true,
                    Integer.MAX_VALUE,
                    0,
                    null,
                    null,
                    composerImpl,
                    dirty1 >> 3 & 0x7e | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | dirty1 & 0x380000,
                    896
            );
            // The values actually passed to plainText are written back so the update below replays
            // them.
            softWrap = true;
            maxLines = Integer.MAX_VALUE;
            overflow = 1;
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedFontWeight = fontWeight;
        }

        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderLabelUpdate(panelScope, text, usedModifier, usedFontWeight, overflow, softWrap, maxLines, other));
        }
    }

    public static final long currentContentColor(Composer composer) {
        CompositionLocal local = TextThemeLocal.local;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ((ColorValue) ((TextTheme) composerImpl.consume(local)).contentColor.invoke(composerImpl, 0)).value;
    }

    public static final TextStyleOverride currentTextStyle(Composer composer) {
        CompositionLocal local = TextThemeLocal.local;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return (TextStyleOverride) ((TextTheme) composerImpl.consume(local)).textStyle.invoke(composerImpl, 0);
    }

}
