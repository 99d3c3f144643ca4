/*
 * Sentinel3 that carries one String value, fixed at construction.
 */
package unnamed;

public final class StringHolder11 implements Sentinel3
{
    public final String value;

    public StringHolder11(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
