/*
 * ThemeSpec implementation holding a single SettlementKind value as its theme.
 */
package unnamed;

public final class ThemeWrapper implements ThemeSpec {

    public final SettlementKind theme;

    public ThemeWrapper(SettlementKind settlementKind) {
        this.theme = settlementKind;
    }
}
