/*
 * Immutable holder of one String, exposed through getValue, implementing Listener4.
 */
package unnamed;

public final class StringValue9 implements Listener4 {

    public final String value;

    public final String getValue() {
        return this.value;
    }

    public StringValue9(String value) {
        super();
        this.value = value;
    }

}
