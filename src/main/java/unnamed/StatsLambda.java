/*
 * Composable content lambda that picks one of five bodies by caseIndex, all reading the same
 * SwitchState. Case 0 builds the outer column: one Surface holding a case 1 lambda, a spacer, a
 * "#1" label, a smaller spacer and a second Surface holding a case 2 lambda. Case 1 shows the app
 * logo, the airlines caption, summary.count and a total caption. Case 2 shows a switch bound to
 * summary.checked beside its label. Case 3 repeats the count and total captions, and any other
 * index draws the switch row with a bold label. Text colors are read from the current theme's
 * palette on each call.
 */
package unnamed;

import android.content.Context;

import com.norraren.android.R;

import kotlin.Unit;

public final class StatsLambda implements ContentLambda {
    public final int caseIndex;
    public final SwitchState summary;

    public StatsLambda(SwitchState summary, int i) {
        this.caseIndex = i;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the three arguments to its scope and Composer; the trailing flags are
        // unboxed but not used to skip work.
        switch (this.caseIndex) {
            case 0:
                ColumnContent columnContent = (ColumnContent) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                LayoutScope layoutScope = LayoutScope.INSTANCE;
                SwitchState switchState = this.summary;
                // The nested lambda reuses this summary with index 1, so the first panel draws the
                // logo-and-count block.
                Source2.Surface(ComposeUtils3.clipToDefaultBase(layoutScope), 0, 1, ComposableLambdas.composableLambda(-1241591917, new StatsLambda(switchState, 1), composer), composer, 3072, 2);
                SpacerComposables.Spacer(columnContent.render(layoutScope), composer, 0);
                TextStyle3 textStyle3 = AppTextStyles.body18Regular;
                // The literal "#1" is drawn in the body18Regular style recolored with the theme's
                // primary color.
                FileRenderHelper.renderLabeledIcon("#1", null, TextStyle3.copy(textStyle3, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer).consume(ThemeLocals.LocalTheme)).palette().primary()), null, null, 126), 0, composer, 6, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipRounded(layoutScope, 4), composer, 0);
                // A second Surface with a case 2 lambda places the switch row under the label.
                Source2.Surface(ComposeUtils3.clipToDefaultBase(layoutScope), 0, 1, ComposableLambdas.composableLambda(420305994, new StatsLambda(switchState, 2), composer), composer, 3072, 2);
                return Unit.INSTANCE;
            case 1:
                ContentScope callbacks = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                LayoutScope layoutScope2 = LayoutScope.INSTANCE;
                ViewUtils2.Image(new AndroidResourceImageProvider(R.drawable.ic_svg_widget_app_logo), ComposeUtils3.clipRoundedWith(layoutScope2, 22), 0, null, composer2, 48, 24);
                float spacing = 4;
                SpacerComposables.Spacer(ComposeUtils3.clipWith(layoutScope2, spacing), composer2, 0);
                SwitchState switchState2 = this.summary;
                // Only the airlines caption receives the scope's callbacks; the other labels pass
                // null.
                FileRenderHelper.renderLabeledIcon(((Context) ((ComposerImpl) composer2).consume(LocalsHolder.localContext)).getString(R.string.common_airlines), callbacks.callbacks(), TextStyle3.copy(AppTextStyles.body18Bold, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer2).consume(ThemeLocals.LocalTheme)).palette().secondary()), null, null, 126), 0, composer2, 0, 8);
                // The count is drawn with String.valueOf, so a count of 12 shows as "12".
                FileRenderHelper.renderLabeledIcon(String.valueOf(switchState2.count), null, TextStyle3.copy(AppTextStyles.body20Bold, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer2).consume(ThemeLocals.LocalTheme)).palette().secondary()), null, null, 126), 0, composer2, 0, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(layoutScope2, spacing), composer2, 0);
                FileRenderHelper.renderLabeledIcon(((Context) ((ComposerImpl) composer2).consume(LocalsHolder.localContext)).getString(R.string.common_total), null, TextStyle3.copy(AppTextStyles.body15Regular, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer2).consume(ThemeLocals.LocalTheme)).palette().primary()), null, null, 126), 0, composer2, 0, 10);
                return Unit.INSTANCE;
            case 2:
                ContentScope callbacks2 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                SwitchState switchState3 = this.summary;
                // The switch shows summary.checked and gets false as its second argument.
                SwitchKt.Switch(switchState3.checked, false, composer3, 0);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(LayoutScope.INSTANCE, 4), composer3, 0);
                // The label uses regular weight here; the default branch draws the same row in
                // bold.
                FileRenderHelper.renderLabeledIcon(switchState3.label, null, TextStyle3.copy(AppTextStyles.body16Regular, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer3).consume(ThemeLocals.LocalTheme)).palette().secondary()), null, null, 126), 0, composer3, 0, 10);
                return Unit.INSTANCE;
            case 3:
                ContentScope callbacks3 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                FileRenderHelper.renderLabeledIcon(String.valueOf(this.summary.count), null, TextStyle3.copy(AppTextStyles.body20Bold, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer4).consume(ThemeLocals.LocalTheme)).palette().secondary()), null, null, 126), 0, composer4, 0, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(LayoutScope.INSTANCE, 4), composer4, 0);
                FileRenderHelper.renderLabeledIcon(((Context) ((ComposerImpl) composer4).consume(LocalsHolder.localContext)).getString(R.string.common_total), null, TextStyle3.copy(AppTextStyles.body15Regular, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer4).consume(ThemeLocals.LocalTheme)).palette().primary()), null, null, 126), 0, composer4, 0, 10);
                return Unit.INSTANCE;
            default:
                ContentScope callbacks4 = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                SwitchState switchState4 = this.summary;
                SwitchKt.Switch(switchState4.checked, false, composer5, 0);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(LayoutScope.INSTANCE, 4), composer5, 0);
                FileRenderHelper.renderLabeledIcon(switchState4.label, null, TextStyle3.copy(AppTextStyles.body16Bold, new ComposeColor(((ThemeHolder) ((ComposerImpl) composer5).consume(ThemeLocals.LocalTheme)).palette().secondary()), null, null, 126), 0, composer5, 0, 10);
                return Unit.INSTANCE;
        }
    }
}
