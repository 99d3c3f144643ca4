/*
 * Holds one shared KeyOptions built once from four key strings.
 */
package unnamed;

public abstract class JsonKeys {
    public static final KeyOptions KEYS = KeyOptions.of("nm", "ind", "ks", "hd");
}
