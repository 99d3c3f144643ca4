/*
 * Composable list of option rows whose scroll position follows a selected index. SectionList first
 * builds a changed mask for its seven parameters and runs its body only when the composer allows
 * it. The body derives pixel sizes from LocalDensity, creates or reuses a list state, and keeps
 * the latest index, options and focus callback in remembered holders. It then starts two effects,
 * keyed on the index and the list state, and emits a LazyColumn whose rows TabItemRenderer draws.
 * Finally it registers a restart lambda so that recomposition can call it again with the same
 * arguments.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SectionListLayout {

    public static final float ROW_WIDTH = 396;
    public static final float ITEM_SPACING = 32;
    public static final float ITEM_PADDING = 12;

    public static void SectionList(final ArrayList<ButtonOption> options, final int selectedIndex, final boolean showIcon, final boolean showText, final Function1 onTabSelected, final Function1 onTabFocused, final Modifier3 modifier, final Composer composer, int n) {
        final ComposerImpl composer2 = (ComposerImpl)composer;
        // This group must be closed by the endRestartGroup call at the end, whichever branch runs.
        composer2.startRestartGroup(628843989);
        int n2;
        // When a parameter's bits in n are zero, the composer is asked whether that parameter
        // changed. For options, in bits 0x6, that sets 4 when it changed and 2 when it did not;
        // each later parameter's field sits three bits higher.
        if ((n & 0x6) == 0x0) {
            n2 = (n | (composer2.changedInstance((Object)options) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer2.changed(selectedIndex) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer2.changed(showIcon) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= (composer2.changed(showText) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            n2 |= (composer2.changedInstance((Object)onTabSelected) ? 16384 : 8192);
        }
        if ((n & 0x30000) == 0x0) {
            n2 |= (composer2.changedInstance((Object)onTabFocused) ? 131072 : 65536);
        }
        if ((n & 0x180000) == 0x0) {
            n2 |= (composer2.changed((Object)modifier) ? 1048576 : 524288);
        }
        // 0x92492 is the mask with every parameter's unchanged bit set and the low bit clear, so
        // any parameter reported as changed breaks the equality.
        if (composer2.shouldSkip(n2 & 0x1, (0x92493 & n2) != 0x92492)) {
            final Density density = (Density)composer2.consume(CompositionLocalsKt.LocalDensity);
            final float dpToPx = density.dpToPx(ITEM_SPACING);
            final float dpToPx2 = density.dpToPx(ITEM_PADDING);
            // DelayedInit wraps options; it is rebuilt only when the options instance changes, and
            // otherwise the remembered one is reused.
            final boolean optionsChanged = composer2.changedInstance((Object)options);
            Object rememberedValue = composer2.rememberedValue();
            final Object empty = ComposerCompanion.EMPTY;
            if (optionsChanged || rememberedValue == empty) {
                rememberedValue = new DelayedInit(options, 24);
                composer2.updateRememberedValue(rememberedValue);
            }
            // n2 >> 3 & 0xE moves selectedIndex's changed bits down into the first parameter slot
            // of rememberSnapState.
            final ConnectionItem rememberSnapState = LazyListLayoutDefaults.rememberSnapState(selectedIndex, (Function0)rememberedValue, (Composer)composer2, n2 >> 3 & 0xE, 2);
            // These holders keep the newest index, options and focus callback, so the effect keyed
            // only on the list state reads current values.
            final MutableFlag remember = ParcelReader.remember(selectedIndex, (Composer)composer2);
            final MutableFlag remember2 = ParcelReader.remember((Object)options, (Composer)composer2);
            final MutableFlag remember3 = ParcelReader.remember((Object)onTabFocused, (Composer)composer2);
            final Integer value = selectedIndex;
            // (n2 & 0x70) == 0x20 holds when selectedIndex was reported as changed; the effect
            // body is then rebuilt with the new index.
            final boolean indexChanged = composer2.changed((Object)rememberSnapState) | (n2 & 0x70) == 0x20;
            Object o = composer2.rememberedValue();
            if (indexChanged || o == empty) {
                o = new PageScrollLambda(rememberSnapState, selectedIndex, null, 1);
                composer2.updateRememberedValue(o);
            }
            // The effect is keyed on the index, so each new selectedIndex restarts it.
            EffectsKt.LaunchedEffect(composer2, (Object)value, (Function2)o);
            final boolean statesChanged = composer2.changed((Object)rememberSnapState) | composer2.changed((Object)remember) | composer2.changed((Object)remember2) | composer2.changed((Object)remember3);
            Object o2 = composer2.rememberedValue();
            if (statesChanged || o2 == empty) {
                o2 = new CoroutineTask(rememberSnapState, remember, remember2, remember3, null, 29);
                composer2.updateRememberedValue(o2);
            }
            // The effect is keyed only on the list state, so it keeps running across index,
            // options and callback changes.
            EffectsKt.LaunchedEffect(composer2, (Object)rememberSnapState, (Function2)o2);
            // n2 >> 15 & 0x70 moves the modifier's bits at 0x180000 into the LazyColumn's second
            // parameter slot; for example, 0x100000 becomes 0x20.
            LazyDslKt.LazyColumn(rememberSnapState, modifier, null, null, 0, 0.0f, null, null, false, null, null, null, ComposableLambdas.rememberLambda(-790793706, new TabItemRenderer(options, rememberSnapState, dpToPx, dpToPx2, showIcon, showText, onTabSelected), (Composer)composer2), (Composer)composer2, n2 >> 15 & 0x70, 24576, 16380);
        }
        else {
            // When the body is skipped, the previous output stays in place.
            composer2.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original n, not n2, so a restart computes the mask again.
            endRestartGroup.updateScope(new ComposableLambdaWrapper3(options, selectedIndex, showIcon, showText, onTabSelected, onTabFocused, modifier, n));
        }
    }
}
