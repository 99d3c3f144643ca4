/*
 * Exposes a shared instance, plus a shared handler built with argument 9.
 */
package unnamed;

public final class DefaultSchema implements SchemaSource {
    public static final DefaultSchema INSTANCE = new DefaultSchema();
    public static final MultiModeHandler NINE_LEVEL = new MultiModeHandler(9);
}
