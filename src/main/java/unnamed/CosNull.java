/*
 * Shared singleton whose text form is the fixed string COSNull{}.
 */
package unnamed;

public final class CosNull extends BooleanBase {
    public static final CosNull INSTANCE = new CosNull();

    @Override
    public final String toString() {
        return "COSNull{}";
    }
}
