/*
 * Exposes ComposeVariant.VARIANT_5 as the constant CONFIG, which is implicitly public, static and
 * final.
 */
package unnamed;

public interface ConstantsHolder5 {
    ComposeVariant CONFIG = ComposeVariant.VARIANT_5;
}
