/*
 * Holds one shared LocalValueKey, CACHE, created from a ProviderFactory3 that is given 23.
 */
package unnamed;

public abstract class Defaults14 {
    public static final LocalValueKey CACHE = new LocalValueKey(new ProviderFactory3(23));
}
