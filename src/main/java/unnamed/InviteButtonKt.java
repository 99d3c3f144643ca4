/*
 * Composable that draws an invite button as a panel. The modifier is clipped, given the theme's
 * background color and set to open openLink on click. The content lambda receives a color chosen
 * by isDarkTheme, plus the icon size, theme state, model, URL and title. The function follows the
 * Compose restart-group protocol: parameters are compared with the previous composition, the body
 * is skipped when none changed, and a recomposer holding every argument is registered so the call
 * can run again.
 */
package unnamed;

import android.content.Intent;

public abstract class InviteButtonKt {
    public static final float spacing;

    static {
        spacing = 10;
    }

    public static final void inviteButton(final InviteModel inviteModel, final String inviteUrl,
                                          final String title, final float iconSize, final boolean isDarkTheme,
                                          final ThemeState2 themeState,
                                          final Intent openLink, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-459013047);
        // Records for each parameter whether it changed since the last composition.
        if ((i & 6) == 0) {
            // Each parameter has a two-bit slot in i2, and the lower bit means unchanged while the
            // higher bit means changed. For inviteModel, an unchanged value gives i | 2 and a
            // changed one gives i | 4. If the caller already set either bit, its answer is kept.
            i2 = i | (composerImpl.changed(inviteModel) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(inviteUrl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedFloat(iconSize) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedBoolean(isDarkTheme) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(themeState) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.changedInstance(openLink) ? 1048576 : 524288;
        }
        BaseModifier modifier = BaseModifier.INSTANCE;
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // The mask 4793491 is bit 0 plus the unchanged bit of all eight slots, whose sum is
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490. The first argument is false only when
        // every slot reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            long color;
            // Separate replace groups with distinct keys keep the state of the dark and light
            // branches apart when isDarkTheme flips.
            if (isDarkTheme) {
                composerImpl.startReplaceGroup(718489012);
                color = ((AppTheme) composerImpl.consume(LocalAppTheme.INSTANCE)).getColors().getDarkColor();
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(718563195);
                color = ((AppTheme) composerImpl.consume(LocalAppTheme.INSTANCE)).getColors().getLightColor();
                composerImpl.endGroup(false);
            }
            PanelKt.panel(
                    UiPanelUtils.transformWith(ClipSpec.background(ComposeUtils3.clipToDefault(modifier), ((AppTheme) composerImpl.consume(LocalAppTheme.INSTANCE)).getColors().getBackgroundColor()), IntentHelper.openOnClick(openLink)),
                    ComposableLambdas.composableLambda(-392006381, new InviteButtonContent(color, iconSize, themeState, inviteModel, inviteUrl, title), composerImpl),
                    composerImpl, 3072, 0
            );
        } else {
            // Nothing changed, so the content composed before is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // When a restart scope exists, it gets a recomposer carrying all arguments and the
            // original flags, so this call can be re-run later.
            restartScope.updateScope(new InviteButtonRecomposer(inviteModel, inviteUrl, title, iconSize, isDarkTheme, themeState, openLink, i));
        }
    }
}
