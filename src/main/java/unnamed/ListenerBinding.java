/*
 * Takes a token from owner.b() when built and passes it back to owner.a() on both unbind and
 * close; flush does nothing.
 */
package unnamed;

public final class ListenerBinding
        implements Lifecycle {

    public final BindingOwner owner;
    public final ItemLayout token;

    public ListenerBinding(BindingOwner owner) {
        this.owner = owner;
        this.token = owner.b();
    }

    @Override
    public final void flush() {

    }

    @Override
    public final void unbind() {
        final BindingOwner ex = owner;
        ex.a(token);
    }

    @Override
    public final void close() {
        final BindingOwner ex = owner;
        ex.a(token);
    }
}
