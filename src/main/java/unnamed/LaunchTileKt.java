/*
 * Composable tile that draws a clipped, surface-coloured box with an intent modifier. Inside the
 * box it places content built from the tile, dimension, state and a colour chosen by highlighted.
 * Change flags decide whether the body runs or is skipped, and a restart lambda lets the tile
 * recompose on its own with the same arguments.
 */
package unnamed;

import android.content.Intent;

public abstract class LaunchTileKt {
    public static final float CONTENT_PADDING = 14;

    public static final void LaunchTile(LaunchTileItem tile, float dimension, final boolean highlighted, final ThemeState2 state, final Intent intent, ComposeKey properties, TreeComposer composerRef, final int changedFlags) {
        TreeComposerImpl composer = (TreeComposerImpl) composerRef;
        int i2 = changedFlags;
        composer.startRestartGroup(2006383514);
        // record which arguments changed since the previous composition
        if ((changedFlags & 6) == 0) {
            // Each argument has its own bit slot, where the higher bit means changed and the lower
            // bit means unchanged. Slots the caller already filled in changedFlags are left as
            // they are.
            i2 = (composer.changed(tile) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i2 |= composer.changed(dimension) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i2 |= composer.changed(highlighted) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            i2 |= composer.changed(state) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i2 |= composer.changedInstance(intent) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            // ModifierRoot.EMPTY takes the slot between intent and properties, although it is not
            // a parameter.
            i2 |= composer.changed(ModifierRoot.EMPTY) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            i2 |= composer.changedInstance(properties) ? 1048576 : 524288;
        }
        // The body runs unless every checked slot reports unchanged. In that case skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            long c;
            // The two branches use separate group keys, so the composer tells them apart when
            // highlighted flips.
            if (highlighted) {
                composer.startGroup(-888295101);
                c = ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors().activeColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-888220918);
                c = ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors().inactiveColor();
                composer.endGroup(false);
            }
            TileLayout.box(UiPanelUtils.transformWith(BackgroundModifiers.withBackground(ComposeUtils3.clipToDefault(ModifierRoot.EMPTY),
                    ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors().surfaceColor()), IntentModifiers.forIntent(intent)),
                    ComposableLambdas.rememberLambda(-188101104, new LaunchTileContent(state, c, dimension, tile, properties), composer), composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changedFlags, not the computed i2.
            scope.updateScope(new RouteOverlayLambda(tile, dimension, highlighted, state, intent, properties, changedFlags));
        }
    }
}
