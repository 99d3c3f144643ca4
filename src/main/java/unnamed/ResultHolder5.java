/*
 * getValue ignores the state field and always returns DefaultValue.INSTANCE.
 */
package unnamed;

public final class ResultHolder5 extends AttachableBase implements ValueProvider7 {
    public DispatchingFunction12 state;

    @Override // unnamed.ValueProvider7
    public final Object getValue() {
        return DefaultValue.INSTANCE;
    }
}
