/*
 * MarkerOne carrying a single string value fixed at construction.
 */
package unnamed;

public final class StringHolder2 implements MarkerOne {
    public final String value;

    public StringHolder2(String str) {
        this.value = str;
    }
}
