/*
 * ActionPayload carrying one immutable String, read through getValue.
 */
package unnamed;

public final class StringHolder12 implements ActionPayload {
    public final String value;

    public StringHolder12(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
