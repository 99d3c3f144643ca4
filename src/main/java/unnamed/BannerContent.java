/*
 * Composable content for a banner, laid out from the scope and composer it is given. It draws a
 * padded container holding the shape, title and subtitle, then a spacer, a progress bar, another
 * spacer and finally the icon. The six constructor values are fixed at creation and read again on
 * every invocation.
 */
package unnamed;

import kotlin.Unit;

public final class BannerContent implements SuspendFunction3 {
    public final long color;
    public final float width;
    public final ThemeState2 icon;
    public final BannerShape shape;
    public final String title;
    public final String subtitle;

    public BannerContent(long color, float width, ThemeState2 icon, BannerShape shape,
                         String title, String subtitle) {
        this.color = color;
        this.width = width;
        this.icon = icon;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is only cast to Integer; its value is never used.
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        SettingsCallbacks settingsCallbacks = scope.scoped(ComposeUtils3.clipToDefaultBase(modifier));
        AppTheme2.current(composer).getClass();
        float contentPadding = Dimens.contentPadding;
        AppTheme2.current(composer).getClass();
        AppTheme2.current(composer).getClass();
        // The container is padded by the theme content padding, and its content is a
        // ComposeContentLambda3 built from shape, title and subtitle.
        ContentLayouts.container(PaddingModifiers.padding(settingsCallbacks, contentPadding, 8), ComposableLambdas.rememberLambda(-1483148067,
                new ComposeContentLambda3(this.shape, this.title, this.subtitle, 0x0c), composer), composer, 0x0c00, 6);
        AppTheme2.current(composer).getClass();
        float spacing = Dimens.itemSpacing;
        Spacers.spacer(ComposeUtils3.clipRounded(modifier, spacing), composer, 0x00);
        // width is handed to the bar as its first argument. The fill uses color, and the track
        // uses the same color with alpha 0.2, so a bright fill always sits on a faint version of
        // itself.
        FlightUiHelper.ProgressBar(this.width,
                ComposeUtils3.clipToDefaultBase(ComposeUtils3.clipRounded(modifier, InviteButtonKt.spacing)),
                new ColorHolder(this.color), new ColorHolder(ColorValue.withAlpha(0.2F, this.color)),
                composer, 0x00);
        AppTheme2.current(composer).getClass();
        Spacers.spacer(ComposeUtils3.clipRounded(modifier, spacing), composer, 0x00);
        AppTheme2.current(composer).getClass();
        AppTheme2.current(composer).getClass();
        AppTheme2.current(composer).getClass();
        // The icon is padded by the same contentPadding as the container above it.
        TravelComposables.travelIcon(this.icon, PaddingModifiers.padding(modifier, contentPadding, 0x02), composer, 0x00, 0x00);
        return Unit.INSTANCE;
    }
}
