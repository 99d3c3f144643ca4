/*
 * Pairs a name string with a Callback11 value; both are final and set once by the constructor.
 */
package unnamed;

public final class NamedValue6 {
    public final String name;
    public final Callback11 value;

    public final String getName() {
        return this.name;
    }

    public final Callback11 getValue() {
        return this.value;
    }

    public NamedValue6(String str, Callback11 callback11) {
        this.name = str;
        this.value = callback11;
    }
}
