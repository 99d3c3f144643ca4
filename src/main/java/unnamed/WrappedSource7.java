/*
 * Holds one SettlementKind value, set once in the constructor.
 */
package unnamed;

public final class WrappedSource7 implements EmptyInterface {

    public final SettlementKind source;

    public WrappedSource7(SettlementKind value) {

        this.source = value;
    }

}
