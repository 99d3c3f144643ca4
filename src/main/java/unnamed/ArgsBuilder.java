/*
 * Builder whose `addElement` appends and returns itself for chaining. `build` sets `grown` and
 * wraps the first `size` stored elements as an `ImmutableList`.
 */
package unnamed;

public final class ArgsBuilder extends ArrayBuilder {
    public ArgsBuilder(int i) {
        super(i);
    }

    public final ImmutableList build() {
        this.grown = true;
        return ImmutableLists.asImmutableList(this.size, this.elements);
    }

    @Override
    public final ArrayBuilder addElement(Object obj) {
        add(obj);
        return this;
    }
}
