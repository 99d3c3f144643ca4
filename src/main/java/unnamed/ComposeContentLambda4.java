/*
 * Composable content lambdas that draw a title, a subtitle and a row of from and to labels
 * separated by an arrow. One class serves five variants, chosen by an int. Variant 3 builds the
 * outer layout: a themed box with a shared lambda, a spacer, and then a themed box whose content
 * is variant 0. Variant 0 puts variant 1 in a container and adds the subtitle after it. Variant 1
 * places a themed box holding variant 2, a spacer and the title. Variant 2 and the default branch
 * each draw the from label, a tinted arrow icon and the to label. Every variant expects a slot
 * scope, then a Composer, then an Integer, and returns Unit.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

public final class ComposeContentLambda4 implements SuspendFunction3 {
    /**
     * Selects the branch in invoke; nested content is built as new instances with other variant
     * numbers that share the same labels.
     */
    public final int variant;
    public final ScreenState labels;

    public ComposeContentLambda4(ScreenState screenState, int i) {
        variant = i;
        labels = screenState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                HorizontalSlotScope chartSlot = (HorizontalSlotScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                ScreenState screenState = labels;
                // Passes variant 1, wrapped through rememberLambda with a fixed key, as the
                // container's content.
                ButtonDefaults2.container(chartSlot.slotModifier(), ComposableLambdas.rememberLambda(-906722184, new ComposeContentLambda4(screenState, 1), composer), composer, 3072, 6);
                // Draws the subtitle in body 14 regular, recoloured with the theme's secondary
                // text colour read from the composer.
                FileRenderHelper.renderLabeledIcon(screenState.subtitle, chartSlot.slotModifier(), TextStyle3.copy(AppTextStyles.body14Regular, new PackedColor(((AppTheme) ((ComposerImpl) composer).consume(AppThemeLocals.colors)).palette().textSecondary()), null, null, 126), 0, composer, 0, 8);
                return Unit.INSTANCE;
            case 1:
                VerticalSlotScope fullSizeGraphSlot = (VerticalSlotScope) p1;
                Composer composer2 = (Composer) p2;
                ((Integer) p3).intValue();
                ScreenState screenState2 = labels;
                // Variant 2's row goes inside a themed box whose modifier is clipped to the
                // default base.
                Source2.ProvideTheme(ComposeUtils3.clipToDefaultBase(EmptyUiModifier.INSTANCE), 0, 1, ComposableLambdas.rememberLambda(1543103708, new ComposeContentLambda4(screenState2, 2), composer2), composer2, 3072, 2);
                SpacerComposables.spacer(ComposeUtils3.clipRounded(EmptyUiModifier.INSTANCE, 4), composer2, 0);
                TextStyle3 textStyle3 = AppTextStyles.body14Bold;
                // Draws the title in body 14 bold with the secondary text colour; unlike the
                // subtitle, it gets no slot modifier.
                FileRenderHelper.renderLabeledIcon(screenState2.title, null, TextStyle3.copy(textStyle3, new PackedColor(((AppTheme) ((ComposerImpl) composer2).consume(AppThemeLocals.colors)).palette().textSecondary()), null, null, 126), 0, composer2, 0, 10);
                return Unit.INSTANCE;
            case 2:
                HorizontalSlotScope chartSlot2 = (HorizontalSlotScope) p1;
                Composer composer3 = (Composer) p2;
                ((Integer) p3).intValue();
                ScreenState screenState3 = labels;
                // The from and to labels both use body 16 bold with the theme's primary text
                // colour.
                String str = screenState3.fromLabel;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                FileRenderHelper.renderLabeledIcon(str, null, TextStyle3.copy(AppTextStyles.body16Bold, new PackedColor(((AppTheme) composerImpl.consume(AppThemeLocals.colors)).palette().textPrimary()), null, null, 126), 0, composer3, 0, 10);
                SpacerComposables.spacer(ComposeUtils3.clipWith(EmptyUiModifier.INSTANCE, 4), composer3, 0);
                // The arrow drawable is tinted with the same primary text colour as the labels and
                // sits between two spacers of 4.
                MemberDescriptor.drawImage(new AndroidResourceImageProvider(R.drawable.ic_svg_widget_arrow), ComposeUtils3.clipRoundedWith(EmptyUiModifier.INSTANCE, 12), 0, new TintFilter(new TintSpec(new PackedColor(((AppTheme) composerImpl.consume(AppThemeLocals.colors)).palette().textPrimary()))), composer3, 32816, 8);
                SpacerComposables.spacer(ComposeUtils3.clipWith(EmptyUiModifier.INSTANCE, 4), composer3, 0);
                FileRenderHelper.renderLabeledIcon(screenState3.toLabel, null, TextStyle3.copy(AppTextStyles.body16Bold, new PackedColor(((AppTheme) composerImpl.consume(AppThemeLocals.colors)).palette().textPrimary()), null, null, 126), 0, composer3, 0, 10);
                return Unit.INSTANCE;
            case 3:
                VerticalSlotScope fullSizeGraphSlot2 = (VerticalSlotScope) p1;
                Composer composer4 = (Composer) p2;
                ((Integer) p3).intValue();
                Source2.ProvideTheme(ComposeUtils3.clipToDefaultBase(EmptyUiModifier.INSTANCE), 0, 1, ComposeHelpers2.chartSlotTwo, composer4, 3072, 2);
                // A spacer built from the vertical scope's fill modifier sits between the two
                // themed boxes.
                SpacerComposables.spacer(fullSizeGraphSlot2.fill(EmptyUiModifier.INSTANCE), composer4, 0);
                // Starts the chain 0 → 1 → 2, so this box ends up holding the subtitle, the title
                // and the from-to row.
                Source2.ProvideTheme(ComposeUtils3.clipToDefaultBase(EmptyUiModifier.INSTANCE), 0, 1, ComposableLambdas.rememberLambda(606636034, new ComposeContentLambda4(labels, 0), composer4), composer4, 3072, 2);
                return Unit.INSTANCE;
            // Repeats variant 2 exactly, so every variant number outside 0 to 3 draws the
            // from-arrow-to row.
            default:
                HorizontalSlotScope chartSlot3 = (HorizontalSlotScope) p1;
                Composer composer5 = (Composer) p2;
                ((Integer) p3).intValue();
                ScreenState screenState4 = labels;
                String str2 = screenState4.fromLabel;
                ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                FileRenderHelper.renderLabeledIcon(str2, null, TextStyle3.copy(AppTextStyles.body16Bold, new PackedColor(((AppTheme) composerImpl2.consume(AppThemeLocals.colors)).palette().textPrimary()), null, null, 126), 0, composer5, 0, 10);
                SpacerComposables.spacer(ComposeUtils3.clipWith(EmptyUiModifier.INSTANCE, 4), composer5, 0);
                MemberDescriptor.drawImage(new AndroidResourceImageProvider(R.drawable.ic_svg_widget_arrow), ComposeUtils3.clipRoundedWith(EmptyUiModifier.INSTANCE, 12), 0, new TintFilter(new TintSpec(new PackedColor(((AppTheme) composerImpl2.consume(AppThemeLocals.colors)).palette().textPrimary()))), composer5, 32816, 8);
                SpacerComposables.spacer(ComposeUtils3.clipWith(EmptyUiModifier.INSTANCE, 4), composer5, 0);
                FileRenderHelper.renderLabeledIcon(screenState4.toLabel, null, TextStyle3.copy(AppTextStyles.body16Bold, new PackedColor(((AppTheme) composerImpl2.consume(AppThemeLocals.colors)).palette().textPrimary()), null, null, 126), 0, composer5, 0, 10);
                return Unit.INSTANCE;
        }
    }
}
