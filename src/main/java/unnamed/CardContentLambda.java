/*
 * Draws a card's body inside a box: a padded, full-width container holding the shape and content,
 * a spacer, then a full-width progress bar. The captured color, width value, shape and content are
 * fixed at construction and read on each invoke.
 */
package unnamed;

import kotlin.Unit;

public final class CardContentLambda implements SuspendFunction3 {
    public final float $borderWidth;
    public final long $color;
    public final ComposeKey $content;
    public final Shape $shape;

    public CardContentLambda(long j, float f, Shape shape, ComposeKey composeKey) {
        this.$color = j;
        this.$borderWidth = f;
        this.$shape = shape;
        this.$content = composeKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // The box scope's modifier is combined with a full-width modifier before padding is
        // applied to it.
        SettingsCallbacks settingsCallbacksThen = boxScope.then(ComposeUtils3.fillWidth(ModifierCompanion.INSTANCE));
        AppTheme2.currentTheme(composer);
        float sPadding = Dimens.sPadding;
        AppTheme2.currentTheme(composer);
        AppTheme2.currentTheme(composer);
        // The container's body is a composable lambda built from the captured shape and content.
        CardContainers.container(Modifiers.padding(settingsCallbacksThen, sPadding, 8), ComposableLambdas.composableLambda(320038396, new ComposableLambda5(25, this.$shape, this.$content), composer), composer, 3072, 6);
        AppTheme2.currentTheme(composer);
        Layouts.spacer(ComposeUtils3.withSize(ModifierCompanion.INSTANCE, Dimens.dividerHeight), composer, 0);
        SettingsCallbacks progressModifier = ComposeUtils3.fillWidth(ComposeUtils3.withSize(ModifierCompanion.INSTANCE, LaunchTileKt.CONTENT_PADDING));
        long color = this.$color;
        // The bar gets the captured color and the same color at 0.2 alpha as its second color, so
        // both follow one value.
        FlightUiHelper.ProgressBar(this.$borderWidth, progressModifier, new Color(color), new Color(ColorValue.withAlpha(0.2f, color)), composer, 0);
        return Unit.INSTANCE;
    }
}
