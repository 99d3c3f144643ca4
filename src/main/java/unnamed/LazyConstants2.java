/*
 * Holds a default local value key, built once when the class loads.
 */
package unnamed;

public abstract class LazyConstants2 {
    public static final LocalValueKey DEFAULT_PROVIDER = EmojiCompatCallback.create(new FeatureModuleInitializer(18));
}
