/*
 * Singleton whose D narrows a BaseType to KotlinType; any other non-null subtype throws
 * ClassCastException.
 */
package unnamed;

public final class KotlinTypeCaster extends ViewAnnotationUtils {
    public static final KotlinTypeCaster INSTANCE = new KotlinTypeCaster();

    @Override
    public final BaseType D(BaseType type) {
        return (KotlinType) type;
    }
}
