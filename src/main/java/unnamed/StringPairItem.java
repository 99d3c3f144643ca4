/*
 * MemberDescriptor holding two NamedMapSource values. describe returns the first one's styleUri,
 * and the second value is only stored.
 */
package unnamed;

public final class StringPairItem extends MemberDescriptor {

    public final NamedMapSource first;
    public final NamedMapSource second;

    public StringPairItem(NamedMapSource namedMapSource, NamedMapSource namedMapSource2) {
        this.first = namedMapSource;
        this.second = namedMapSource2;
    }

    @Override // unnamed.MemberDescriptor
    public final String describe() {
        return this.first.styleUri;
    }
}
