/*
 * Wraps one SettlementKind as a LongProvider and returns it unchanged from getValue.
 */
package unnamed;

public final class ValueHolder2 implements LongProvider {
    public final SettlementKind value;

    public ValueHolder2(SettlementKind settlementKind) {
        this.value = settlementKind;
    }

    public final SettlementKind getValue() {
        return this.value;
    }
}
