/*
 * One composable-lambda class whose caseIndex picks which of five layouts to render from the same
 * ActionState, with the cases nesting into each other. Case 0 builds a column: a leading box, a
 * spacer and a box whose content is case 1. Case 1 lays out a row with a button whose content is
 * case 2, followed by the caption. Case 2 puts case 3 in a box above the bold button text. Case 3
 * and the default branch both draw the title, an arrow icon and the subtitle in the theme's
 * secondary color. Every case casts the first argument to its scope and the second to the
 * composer, and ignores the third.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

public final class ContentRenderer7 implements ComposableContent3 {
    /**
     * Values 0 to 3 each select a case. Any other value falls to the default branch, which draws
     * the same title, arrow and subtitle row as case 3.
     */
    public final int caseIndex;
    public final ActionState item;

    public ContentRenderer7(ActionState actionState, int i) {
        this.caseIndex = i;
        this.item = actionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                RenderComposer composer = (RenderComposer) obj2;
                EmptyWidgetModifier modifier = EmptyWidgetModifier.INSTANCE;
                Source2.Box(ModifierExtensions.fillMaxWidth(modifier), 0, 1, DefaultContentLambdas.leadingContent, composer, 3072, 2);
                // The spacer takes the column's weighted modifier and sits between the leading box
                // and the lower box.
                SpacerHelper.Spacer(columnScope.weighted(modifier), composer, 0);
                // The nested content is a new instance with caseIndex 1 over the same item. The
                // numeric first argument is the key passed to composableLambda.
                Source2.Box(ModifierExtensions.fillMaxWidth(modifier), 0, 1, ComposableLambdas.composableLambda(-530418928, new ContentRenderer7(this.item, 1), composer), composer, 3072, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                RowContentScope rowScope = (RowContentScope) obj;
                RenderComposer composer2 = (RenderComposer) obj2;
                ActionState item = this.item;
                // The button and the caption both use rowScope.weighted(), so they share the row's
                // width.
                ButtonHelper.AppButton(rowScope.weighted(), ComposableLambdas.composableLambda(1126246918, new ContentRenderer7(item, 2), composer2), composer2, 3072, 6);
                WidgetModifier textModifier = rowScope.weighted();
                String caption = item.caption;
                AppTextStyle style = AppTextStyles.body14Regular;
                LocalKey colorLocal = ColorLocals.colorLocal;
                // The primary color is read from the current theme through the composer, so it
                // follows whatever theme value is provided at this point.
                long primary = ((ThemeValues) ((RenderComposerImpl) composer2).consume(colorLocal)).getColors().getPrimary();
                // The body style is copied with only its color replaced by the theme's primary
                // color.
                TextHelper.Text(caption, textModifier, AppTextStyle.copy(style, new ColorValue(primary), null, null, 126), 0, composer2, 0, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnContentScope columnScope2 = (ColumnContentScope) obj;
                RenderComposer composer3 = (RenderComposer) obj2;
                EmptyWidgetModifier modifier2 = EmptyWidgetModifier.INSTANCE;
                ActionState item2 = this.item;
                // The box content is case 3 (title, arrow and subtitle), and the button text is
                // drawn beneath it.
                Source2.Box(ModifierExtensions.fillMaxWidth(modifier2), 0, 1, ComposableLambdas.composableLambda(1766850922, new ContentRenderer7(item2, 3), composer3), composer3, 3072, 2);
                // A 4-unit vertical gap separates the box from the button text.
                SpacerHelper.Spacer(ModifierExtensions.height(modifier2, 4), composer3, 0);
                String buttonText = item2.buttonText;
                AppTextStyle style2 = AppTextStyles.body14Bold;
                LocalKey colorLocal2 = ColorLocals.colorLocal;
                long primary2 = ((ThemeValues) ((RenderComposerImpl) composer3).consume(colorLocal2)).getColors().getPrimary();
                // Unlike the caption in case 1, this text gets no modifier (null).
                TextHelper.Text(buttonText, null, AppTextStyle.copy(style2, new ColorValue(primary2), null, null, 126), 0, composer3, 0, 10);
                return Unit.INSTANCE;
            }
            case 3: {
                RowContentScope rowScope3 = (RowContentScope) obj;
                RenderComposer composer4 = (RenderComposer) obj2;
                ActionState item3 = this.item;
                String title = item3.title;
                AppTextStyle style3 = AppTextStyles.body16Bold;
                LocalKey colorLocal3 = ColorLocals.colorLocal;
                RenderComposerImpl composerImpl4 = (RenderComposerImpl) composer4;
                // The title, the icon tint and the subtitle each read the secondary color
                // separately, and all three resolve to the same theme value.
                long titleColor = ((ThemeValues) composerImpl4.consume(colorLocal3)).getColors().getSecondary();
                TextHelper.Text(title, null, AppTextStyle.copy(style3, new ColorValue(titleColor), null, null, 126), 0, composer4, 0, 10);
                // The same 4-unit gap is placed on both sides of the arrow icon.
                float gap = 4;
                EmptyWidgetModifier modifier3 = EmptyWidgetModifier.INSTANCE;
                SpacerHelper.Spacer(ModifierExtensions.width(modifier3, gap), composer4, 0);
                // The arrow is drawn at size 12 and tinted with the secondary color through a
                // color filter.
                WidgetModifier iconModifier = ModifierExtensions.size(modifier3, 12);
                DrawableImage arrowImage = new DrawableImage(R.drawable.ic_svg_widget_arrow);
                long iconColor = ((ThemeValues) composerImpl4.consume(colorLocal3)).getColors().getSecondary();
                ColorValue iconTint = new ColorValue(iconColor);
                ImageHelper.Image(arrowImage, iconModifier, 0, new ColorFilterProvider(new TintColorFilterParams(iconTint)), composer4, 32816, 8);
                SpacerHelper.Spacer(ModifierExtensions.width(modifier3, gap), composer4, 0);
                String subtitle = item3.subtitle;
                long subtitleColor = ((ThemeValues) composerImpl4.consume(colorLocal3)).getColors().getSecondary();
                TextHelper.Text(subtitle, null, AppTextStyle.copy(style3, new ColorValue(subtitleColor), null, null, 126), 0, composer4, 0, 10);
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 4 and above, or for negative values. Its output matches case
            // 3.
            default: {
                RowContentScope rowScope5 = (RowContentScope) obj;
                RenderComposer composer5 = (RenderComposer) obj2;
                ActionState item5 = this.item;
                String title2 = item5.title;
                AppTextStyle style5 = AppTextStyles.body16Bold;
                LocalKey colorLocal5 = ColorLocals.colorLocal;
                RenderComposerImpl composerImpl5 = (RenderComposerImpl) composer5;
                long titleColor2 = ((ThemeValues) composerImpl5.consume(colorLocal5)).getColors().getSecondary();
                TextHelper.Text(title2, null, AppTextStyle.copy(style5, new ColorValue(titleColor2), null, null, 126), 0, composer5, 0, 10);
                float gap2 = 4;
                EmptyWidgetModifier modifier5 = EmptyWidgetModifier.INSTANCE;
                SpacerHelper.Spacer(ModifierExtensions.width(modifier5, gap2), composer5, 0);
                WidgetModifier iconModifier2 = ModifierExtensions.size(modifier5, 12);
                DrawableImage arrowImage2 = new DrawableImage(R.drawable.ic_svg_widget_arrow);
                long iconColor2 = ((ThemeValues) composerImpl5.consume(colorLocal5)).getColors().getSecondary();
                ColorValue iconTint2 = new ColorValue(iconColor2);
                ImageHelper.Image(arrowImage2, iconModifier2, 0, new ColorFilterProvider(new TintColorFilterParams(iconTint2)), composer5, 32816, 8);
                SpacerHelper.Spacer(ModifierExtensions.width(modifier5, gap2), composer5, 0);
                String subtitle2 = item5.subtitle;
                long subtitleColor2 = ((ThemeValues) composerImpl5.consume(colorLocal5)).getColors().getSecondary();
                TextHelper.Text(subtitle2, null, AppTextStyle.copy(style5, new ColorValue(subtitleColor2), null, null, 126), 0, composer5, 0, 10);
                return Unit.INSTANCE;
            }
        }
    }
}
