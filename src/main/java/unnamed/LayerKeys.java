/*
 * Holds one fixed, shared set of three two-letter string keys.
 */
package unnamed;

abstract public class LayerKeys {
        public static final StringSet keys = StringSet.of("nm", "mm", "hd");
}
