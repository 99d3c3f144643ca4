/*
 * Holds one shared SizeConstants, built once at class load from a new LoadState.
 */
package unnamed;

public final class DefaultValuesHolder {
    public static final DefaultValuesHolder INSTANCE = new DefaultValuesHolder();
    public static final SizeConstants defaultConfig;

    static {
        defaultConfig = new SizeConstants(LoadState.create());
    }
}
