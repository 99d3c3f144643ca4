/*
 * Value object for a limit warning with the fixed id "limit_warning". equals compares the wrapped
 * StringSource objects, but hashCode hashes their inner text field. Equal warnings therefore get
 * equal hashes only if StringSource equality implies equal text.
 */
package unnamed;

public final class LimitWarning implements Identifiable4 {
    public final StringSource text;

    public LimitWarning(StringSource stringSource) {
        this.text = stringSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LimitWarning) {
                return this.text.equals(((LimitWarning) obj).text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return "limit_warning";
    }

    @Override
    public final int hashCode() {
        return this.text.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("LimitWarning(text=", this.text, ")");
    }
}
