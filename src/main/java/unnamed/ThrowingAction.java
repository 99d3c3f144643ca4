/*
 * BiAction whose accept always throws the ClassCastException that BindingRegistrar builds from the
 * first argument; loading the class calls FieldKey.withName with clientMetrics.
 */
package unnamed;

public final class ThrowingAction implements BiAction {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        FieldKey.withName("clientMetrics");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw BindingRegistrar.createClassCastException(obj);
    }
}
