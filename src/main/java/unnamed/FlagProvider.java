/*
 * Wraps FlagRegistry's shared flag config in a TaskWrapper once, at class load, and exposes that
 * wrapper statically.
 */
package unnamed;

public final class FlagProvider implements FlagSource {
    public static final TaskWrapper CONVERTER;

    static {
        FlagConfig config;
        config = FlagRegistry.flagConfig;
        CONVERTER = new TaskWrapper(config, 6);
    }
}
