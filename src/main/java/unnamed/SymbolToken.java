/*
 * Token of type "symbol" whose value is the first constructor argument; the second argument is
 * stored in the inherited text field.
 */
package unnamed;

public final class SymbolToken extends SymbolBase {
    public final String symbol;

    public SymbolToken(String str, String str2) {
        this.symbol = str;
        this.text = str2;
    }

    @Override
    public final String getValue() {
        return this.symbol;
    }

    @Override
    public final String getType() {
        return "symbol";
    }
}
