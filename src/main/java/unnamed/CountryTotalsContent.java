/*
 * Compose content for a country totals card, with the branch picked by caseIndex. Case 0 lays out
 * a themed header, a spacer filling the content scope, and paged rows of the state's items. The
 * header body is another instance of this class with case 1. Case 1 draws the app logo, the
 * localized countries title, the count and a total label. Any other case draws only the count and
 * the total label. All cases take text colours from the current theme and strings from the
 * composition's Context.
 */
package unnamed;

import android.content.Context;

import com.norraren.android.R;

import kotlin.Unit;

public final class CountryTotalsContent implements SuspendFunction3 {
    /**
     * Selects the branch: 0 for the full card, 1 for the header with logo and title, and any other
     * value for count and total only.
     */
    public final int caseIndex;
    /**
     * Supplies the items for the paged rows and the count shown as a number.
     */
    public final SettingsItemState uiState;

    public CountryTotalsContent(SettingsItemState settingsItemState, int i) {
        this.caseIndex = i;
        this.uiState = settingsItemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj, obj2 and obj3 are cast per branch to a scope, the Composer and an Integer; the
        // Integer's value is read but not used.
        switch (this.caseIndex) {
            case 0:
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                SettingsCallbacks clip = ComposeUtils3.clipToDefaultBase(ModifierCompanion.INSTANCE);
                // The header body is a new instance with case 1 sharing this uiState, so header
                // and rows reflect the same state.
                Source2.ProvideTheme(clip, 0, 1, ComposableLambdas.rememberLambda(-1033960133, new CountryTotalsContent(this.uiState, 1), composer), composer, 3072, 2);
                // The spacer takes its fill modifier from the content scope and sits between the
                // header and the rows.
                SpacerRenderer.render(scope.fill(ModifierCompanion.INSTANCE), composer, 0);
                // Rows come straight from uiState.items; 9 is passed through as is.
                PagedRowsRenderer.PagedRows(this.uiState.items, 9, ComposeUtils3.clipToDefaultBase(ModifierCompanion.INSTANCE), composer, 48, 0);
                return Unit.INSTANCE;
            case 1:
                PageScope pageScope = (PageScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ModifierCompanion uiModifier = ModifierCompanion.INSTANCE;
                SettingsCallbacks modifier = ComposeUtils3.clipRoundedWith(uiModifier, 22);
                // The logo comes from a drawable resource and is clipped with rounded corners of
                // 22.
                ImageRenderer.image(new AndroidResourceImageProvider(R.drawable.ic_svg_widget_app_logo), modifier, 0, null, composer2, 48, 24);
                SpacerRenderer.render(ComposeUtils3.clipWith(uiModifier, 4), composer2, 0);
                SettingsCallbacks modifier2 = pageScope.itemModifier();
                LazyStateProvider localContext = AndroidLocals.localContext;
                Object consume = ((ComposerImpl) composer2).consume(localContext);
                // The title string is resolved through the Context read from the composition
                // local.
                String string = ((Context) consume).getString(R.string.common_countries);
                TextStyle3 textStyle = AppTextStyles.body18Bold;
                CompositionLocal themeLocal = ThemeLocals.localTheme;
                // The title uses body18Bold recoloured with the theme's primary text colour; the
                // count below uses body20Bold the same way.
                FileRenderHelper.renderLabeledIcon(string, modifier2, TextStyle3.copy(textStyle, new ColorSpec(((AppTheme) ((ComposerImpl) composer2).consume(themeLocal)).colors().textPrimary()), null, null, 126), 0, composer2, 0, 8);
                // The count is shown as its decimal string, so 12 becomes "12".
                FileRenderHelper.renderLabeledIcon(String.valueOf(this.uiState.count), null, TextStyle3.copy(AppTextStyles.body20Bold, new ColorSpec(((AppTheme) ((ComposerImpl) composer2).consume(themeLocal)).colors().textPrimary()), null, null, 126), 0, composer2, 0, 10);
                SpacerRenderer.render(ComposeUtils3.clipWith(uiModifier, 4), composer2, 0);
                // The total label uses body15Regular with the theme's secondary text colour,
                // unlike the count above it.
                FileRenderHelper.renderLabeledIcon(((Context) ((ComposerImpl) composer2).consume(localContext)).getString(R.string.common_total), null, TextStyle3.copy(AppTextStyles.body15Regular, new ColorSpec(((AppTheme) ((ComposerImpl) composer2).consume(themeLocal)).colors().textSecondary()), null, null, 126), 0, composer2, 0, 10);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 or 1 lands here. It shows the count and total label
            // without logo or title, matching the lower part of case 1.
            default:
                PageScope pageScope2 = (PageScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                FileRenderHelper.renderLabeledIcon(String.valueOf(this.uiState.count), null, TextStyle3.copy(AppTextStyles.body20Bold, new ColorSpec(((AppTheme) ((ComposerImpl) composer3).consume(ThemeLocals.localTheme)).colors().textPrimary()), null, null, 126), 0, composer3, 0, 10);
                SpacerRenderer.render(ComposeUtils3.clipWith(ModifierCompanion.INSTANCE, 4), composer3, 0);
                FileRenderHelper.renderLabeledIcon(((Context) ((ComposerImpl) composer3).consume(AndroidLocals.localContext)).getString(R.string.common_total), null, TextStyle3.copy(AppTextStyles.body15Regular, new ColorSpec(((AppTheme) ((ComposerImpl) composer3).consume(ThemeLocals.localTheme)).colors().textSecondary()), null, null, 126), 0, composer3, 0, 10);
                return Unit.INSTANCE;
        }
    }
}
