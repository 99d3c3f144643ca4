/*
 * Holds three shared Color constants, ACCENT, SUCCESS and DANGER, which the static initializer
 * creates once.
 */
package unnamed;

public abstract class DefaultColors {
    public static final Color ACCENT;
    public static final Color DANGER;
    public static final Color SUCCESS;

    static {
        new Color(0.2f, 0.0f, 0.0f, 1.0f);
        // Only ACCENT has a fourth component below 1.0, at 0.15.
        ACCENT = new Color(0.3f, 0.0f, (float) 0.8, 0.15f);
        SUCCESS = new Color(0.05f, 0.7f, 0.1f, 1.0f);
        new Color(0.4f, 0.0f, 0.2f, 1.0f);
        new Color(0.4f, 0.0f, 1.0f, 1.0f);
        new Color(0.0f, 0.0f, 0.2f, 1.0f);
        new Color(0.0f, 0.0f, 1.0f, 1.0f);
        DANGER = new Color(0.2f, 0.0f, 0.0f, 1.0f);
        new Color(0.3f, 0.0f, 1.0f, 1.0f);
        new Color(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
