/*
 * Produces a derived state value on each read: getValue takes the current change from owner.source
 * and runs transform over it. It then pushes the result into the ValueStore with a TransitionSpec
 * chosen by selector, and returns the store's h value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatedStateValue implements ValueHolder14 {

    public final CachedSelectionHolder owner;

    public final ValueStore store;

    public Function1 selector;

    public LambdaBase transform;

    public DelegatedStateValue(final CachedSelectionHolder owner,
                               final ValueStore store,
                               final Function1 selector,
                               final Function1 transform) {
        super();
        this.owner = owner;
        this.store = store;
        this.selector = selector;
        this.transform = (LambdaBase) transform;
    }

    public final void updateValue(StateChange stateChange) {
        Object transformedValue
                = ((Function1) this.transform).invoke(stateChange.c());
        boolean useChangingOld = this.owner.source.g();
        ValueStore holder = this.store;
        // When owner.source.g() is true, the transformed b() and c() values both go to store.f;
        // otherwise only the transformed c() value goes to store.g.
        if (useChangingOld) {
            holder.f(((Function1) this.transform).invoke(
                            stateChange.b()),
                    transformedValue,
                    (TransitionSpec) this.selector.invoke(stateChange));
            return;
        }
        holder.g(transformedValue,
                (TransitionSpec) this.selector.invoke(stateChange));
    }

    @Override
    public final Object getValue() {
        this.updateValue(this.owner.source.f());
        return this.store.h.getValue();
    }
}
