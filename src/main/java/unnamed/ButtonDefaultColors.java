/*
 * Singleton that supplies a button's two container colors as long values: the default accent color
 * when enabled, and the background color at 0.45 alpha when disabled, both computed once when the
 * class loads.
 */
package unnamed;

public final class ButtonDefaultColors implements ContainerColors {

    public static final ButtonDefaultColors INSTANCE = new ButtonDefaultColors();
    public static final long EnabledContainerColor = ColorValue2.COLOR_ACCENT_DEFAULT;
    public static final long DisabledContainerColor = ColorMath.withAlpha(0.45f, ColorValue2.COLOR_BACKGROUND);

    @Override
    public final long getEnabledContainerColor() {
        return EnabledContainerColor;
    }

    @Override
    public final long getDisabledContainerColor() {
        return DisabledContainerColor;
    }
}
