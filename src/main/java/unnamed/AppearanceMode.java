package unnamed;

/**
 * Two shared BarController constants, LIGHT and DARK, that hold no state of their own.
 */
public final class AppearanceMode extends BarController {

    public static final AppearanceMode LIGHT = new AppearanceMode();

    public static final AppearanceMode DARK = new AppearanceMode();
}
